package com.bykv.vk.openvk.preload.geckox.f.zPz;

// Literal holder that callers read and the first commit lacks: each field holds its own name.
public class XNjxLptpPoOOfL {
    public static String ifkapUcfAQzl = "ifkapUcfAQzl";
    public static String aslJbwDtxg = "aslJbwDtxg";
    public static String MrmLOgBc = "MrmLOgBc";
    public static String djDXwnS = "djDXwnS";
}
