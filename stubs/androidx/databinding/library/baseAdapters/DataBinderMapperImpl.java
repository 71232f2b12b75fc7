// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl (no bindings).
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
