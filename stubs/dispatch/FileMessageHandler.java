// Stands in for AdColony's file-system message handler (dispatch.FileMessageHandler under its R8 name; AdColony is not served).
package dispatch;

public class FileMessageHandler {
    public files.FileHelper fileHelper;
}
