/*
 * Registers one app mapper into the merged mapper at construction, so every binding lookup by
 * layout id or tag is answered through it.
 */
package androidx.databinding;

/**
 * The root mapper that the data-binding compiler would generate: DataBindingUtil creates it by this
 * name and asks it for every binding. It holds the app's mapper, which brings in its dependencies
 * (the base adapters' and Epoxy's mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelnelia.aesthetic.wallpaper.DataBinderMapperImpl());
  }
}
