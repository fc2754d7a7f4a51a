// Stand-in for com.tencent.lbssearch.httpresponse.BaseObject (Tencent map search): the base of every answer.
// See TencentSearch.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
