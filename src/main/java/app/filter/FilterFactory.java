/*
 * Declares the one method that turns a FilterSource and a flag into a Filter.
 */
package app.filter;

import source.FilterSource;

public interface FilterFactory {
    public Filter create(FilterSource source, boolean flag);
}
