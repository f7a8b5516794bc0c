// Stand-in for the Singular SDK (com.singular.sdk:singular_sdk, not served here): the standard event
// attribute names; toString gives the name sent.
package com.singular.sdk;

public enum Attributes {
    sngAttrContent,
    sngAttrContentId,
    sngAttrContentList,
    sngAttrContentType,
    sngAttrRegistrationMethod,
}
