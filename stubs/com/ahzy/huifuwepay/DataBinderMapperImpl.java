// Stand-in for the data binding mapper of the maker's module com.ahzy.huifuwepay (not served): the app
// uses none of its layouts, so it maps none.
package com.ahzy.huifuwepay;

public class DataBinderMapperImpl extends com.ahzy.base.DataBinderMapperImpl {
}
