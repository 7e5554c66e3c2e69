package source;

/**
 * Where a Filter is built from; FilterFactory implementations read what they need from it.
 */
public interface FilterSource {
}
