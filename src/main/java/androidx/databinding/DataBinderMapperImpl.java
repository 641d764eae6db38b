package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates (written in the form of the data-binding
 * compiler's output): it merges the app's mapper, which brings in the modules' mappers through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velvotia.epai_android.DataBinderMapperImpl());
  }
}
