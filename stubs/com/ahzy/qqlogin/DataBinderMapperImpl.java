// Stand-in for the data binding mapper of the maker's module com.ahzy.qqlogin (not served): the app
// uses none of its layouts, so it maps none.
package com.ahzy.qqlogin;

public class DataBinderMapperImpl extends com.ahzy.base.DataBinderMapperImpl {
}
