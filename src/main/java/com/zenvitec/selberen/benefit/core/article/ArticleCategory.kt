package com.zenvitec.selberen.benefit.core.article

/**
 * A category articles can be filtered by; [toString] gives the name the article server takes (a
 * request joins several with commas).
 */
class ArticleCategory(val name: String) {
    override fun toString(): String = name
}
