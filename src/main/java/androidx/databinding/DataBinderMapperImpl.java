package androidx.databinding;

/**
 * The mapper DataBindingUtil creates (the data-binding compiler generates it per app): it merges
 * this app's mapper, which brings in the mappers of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new in.dortevex.core.DataBinderMapperImpl());
  }
}
