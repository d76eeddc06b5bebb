// Stand-in for the data binding mapper of the maker's module com.rainy.dialog (not served): the app
// uses none of its layouts, so it maps none.
package com.rainy.dialog;

public class DataBinderMapperImpl extends com.ahzy.base.DataBinderMapperImpl {
}
