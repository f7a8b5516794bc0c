package com.zenvitec.selberen.benefit.core.models;

/** A video served by URL (type VIDEO); no longer played, kept to recognize it. */
@Deprecated
public class CreativeDirectVideo extends CreativeVideo {
}
