/*
 * A predicate over any object; FilterContext is an empty marker type.
 */
package app.filter;

/**
 * Decides whether an object passes, given the context of the match.
 */
public interface Filter {
    boolean matches(Object obj, FilterContext filterContext);

    interface FilterContext {
    }
}
