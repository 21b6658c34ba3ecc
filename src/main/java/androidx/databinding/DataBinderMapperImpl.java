package androidx.databinding;

/**
 * The mapper DataBindingUtil creates in its static initializer. It adds the app module's mapper,
 * which in turn lists the mappers of the other modules and libraries in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talnelin.canyoncustomer.DataBinderMapperImpl());
  }
}
