package vm.uW;

// Literal holder that callers read and the first commit lacks: each field holds its own name.
public class puXzV {
    public static String HRItLrkvQ = "HRItLrkvQ";
    public static String gjFRK = "gjFRK";
    public static String TSRrvvS = "TSRrvvS";
    public static String gYriN = "gYriN";
}
