package com.bykv.vk.openvk.preload.geckox.buffer.Wac;

// Literal holder that callers read and the first commit lacks: each field holds its own name.
public class lDmKKF {
    public static String CipxgKc = "CipxgKc";
    public static String IyEzKEyjFP = "IyEzKEyjFP";
    public static String iXiGUtswX = "iXiGUtswX";
    public static String KmFVWPMAH = "KmFVWPMAH";
    public static String uLhgShGSLQMlXM = "uLhgShGSLQMlXM";
    public static String OUkHMADcy = "OUkHMADcy";
    public static String dPdWZXktwOFfv = "dPdWZXktwOFfv";
}
