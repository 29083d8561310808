// Stands in for dispatch.MediationAdapterHolder, an R8 merge of small holder classes that no served artifact holds under that name (value is the InMobi adapter's wrapped ad).
package dispatch;

public class MediationAdapterHolder {
    public Object value;
}
