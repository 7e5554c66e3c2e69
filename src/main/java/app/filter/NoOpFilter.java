/*
 * Supplies a Filter whose matches returns false for every input, and a factory that hands out the
 * one shared instance whatever source and flag it gets.
 */
package app.filter;

import source.FilterSource;

public class NoOpFilter
        implements Filter {
    public static final NoOpFilter INSTANCE = new NoOpFilter();
    public static final FilterFactory FACTORY = new NoOpFilterFactory();

    public static FilterFactory getFactory() {
        return FACTORY;
    }

    @Override
    public boolean matches(Object obj, Filter.FilterContext filterContext) {
        return false;
    }

    public static class NoOpFilterFactory
            implements FilterFactory {
        @Override
        public Filter create(FilterSource filterSource, boolean flag) {
            return INSTANCE;
        }
    }

}
