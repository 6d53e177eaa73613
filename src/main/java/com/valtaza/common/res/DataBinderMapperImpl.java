package com.valtaza.common.res;

/**
 * Mapper of the com.valtaza.common.res module, which has no data-bound layouts.
 */
public class DataBinderMapperImpl extends stark.common.basic.DataBinderMapperImpl {
}
