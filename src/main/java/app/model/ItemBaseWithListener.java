package app.model;

/**
 * Abstract type with no members; it only joins the listed interfaces.
 */
public abstract class ItemBaseWithListener implements AppCreatedListener, o9.a_2.a_3, s9.b_2.b_3, u9.a_2 {
}
