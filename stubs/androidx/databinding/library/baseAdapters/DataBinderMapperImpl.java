// Stand-in for the data-binding adapters library's generated mapper (not served): an empty mapper.
package androidx.databinding.library.baseAdapters;

/**
 * Empty mapper: the module has no data-bound layouts of its own.
 */
public class DataBinderMapperImpl extends stark.common.basic.DataBinderMapperImpl {
}
