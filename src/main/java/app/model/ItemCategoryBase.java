package app.model;

/**
 * Abstract type with no members; it only joins the listed interfaces.
 */
public abstract class ItemCategoryBase implements n9.b_2, s9.a_2.a_3, s9.b_2.d_2, u9.a_2 {
}
