package app.model;

/**
 * Abstract type with no members; it only joins the listed interfaces.
 */
public abstract class ItemBaseAlt implements app.foryou.FragmentInjector, app.category.FragmentInjector,
        app.favorite.FragmentInjector, app.explore.FragmentInjector, n9.c_2, r9.a_2.b_2, u9.a_2 {
}
