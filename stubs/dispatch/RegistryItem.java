// Stands in for an entry of AdColony's registry (dispatch.RegistryItem under its R8 name; AdColony is not served).
package dispatch;

public class RegistryItem {
}
