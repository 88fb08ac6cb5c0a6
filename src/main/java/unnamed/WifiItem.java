package unnamed;

/**
 * A scanned Wi-Fi network; connected marks the chosen one.
 */
public class WifiItem {

    private String ssid;
    private boolean connected;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
