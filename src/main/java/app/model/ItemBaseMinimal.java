package app.model;

/**
 * Abstract type with no members; it only joins the listed interfaces.
 */
public abstract class ItemBaseMinimal implements n9.d_2, r9.c_2.c_3, u9.a_2 {
}
