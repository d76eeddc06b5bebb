/*
 * Registers the app package's own mapper with the merged mapper, so layout and variable lookups
 * pass through to it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name: the app's own mapper, which adds the mappers of
 * its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calviria.huifu.DataBinderMapperImpl());
  }
}
