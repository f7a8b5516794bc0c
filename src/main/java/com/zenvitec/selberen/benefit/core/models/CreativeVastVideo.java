package com.zenvitec.selberen.benefit.core.models;

/** A VAST video (type VAST); no longer played, kept to recognize it. */
@Deprecated
public class CreativeVastVideo extends CreativeVideo {
}
