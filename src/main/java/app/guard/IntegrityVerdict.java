/*
 * Flattens an integrity verdict JSON into one object with flat final fields. fromJson reads its
 * sections either under a "payload" object or at the root. It fills each missing section or key
 * with a fixed default: UNEVALUATED verdicts, empty strings, a -1 version code or an empty list.
 * Null or empty input and malformed JSON both surface as IllegalArgumentException.
 */
package app.guard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IntegrityVerdict {
    public final String requestHash;
    public final String appVerdict;
    public final String packageName;
    /**
     * Set to -1 when appIntegrity is missing or its versionCode does not parse as a long.
     */
    public final long versionCode;
    public final List<String> certificateDigests;
    public final List<String> deviceVerdicts;
    public final String licenseVerdict;
    public final String expectedPackageName;
    /**
     * This field and expectedPackageName are read from the root object, never from the payload;
     * this one defaults to 0.
     */
    public final int userImage;

    public IntegrityVerdict(String requestHash, String appVerdict, String packageName,
                            long versionCode, List<String> certificateDigests,
                            List<String> deviceVerdicts, String licenseVerdict,
                            String expectedPackageName, int userImage) {
        this.requestHash = requestHash;
        this.appVerdict = appVerdict;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.certificateDigests = certificateDigests;
        this.deviceVerdicts = deviceVerdicts;
        this.licenseVerdict = licenseVerdict;
        this.expectedPackageName = expectedPackageName;
        this.userImage = userImage;
    }

    /**
     * 从 JSON 字符串直接创建 Verdict 对象.
     *
     * @param jsonString Integrity result JSON string
     * @return IntegrityVerdict object with flat fields
     * @throws IllegalArgumentException if JSON parsing fails
     */
    public static IntegrityVerdict fromJson(String jsonString) {
        if (jsonString == null || jsonString.isEmpty()) {
            throw new IllegalArgumentException("JSON string cannot be null or empty");
        }

        try {
            JSONObject root = new JSONObject(jsonString);

            // If "payload" holds a non-object such as a string, optJSONObject returns null and the
            // next line falls back to the root itself.
            JSONObject payload = root.has("payload") ? root.optJSONObject("payload") : root;
            if (payload == null) payload = root;

            int userImage = root.optInt("userImage", 0);
            root.optString("clientIp", "");

            JSONObject requestDetails = payload.optJSONObject("requestDetails");
            String requestHash = "";
            if (requestDetails != null) {
                requestDetails.optString("requestPackageName", "");
                // requestHash stays empty when requestDetails is absent.
                requestHash = requestDetails.optString("requestHash", "");
                String timestamp = requestDetails.optString("timestampMillis", "0");
                try {
                    Long.parseLong(timestamp);
                } catch (NumberFormatException ignored) {
                }
            }

            JSONObject appIntegrity = payload.optJSONObject("appIntegrity");
            String appVerdict = "UNEVALUATED";
            String packageName = "";
            long versionCode = -1;
            List<String> certificateDigests = new ArrayList<>();
            if (appIntegrity != null) {
                appVerdict = appIntegrity.optString("appRecognitionVerdict", "UNEVALUATED");
                packageName = appIntegrity.optString("packageName", "");
                // versionCode is read as a string, so both "42" and 42 parse to 42, while "4.2"
                // throws NumberFormatException and leaves -1.
                String versionCodeStr = appIntegrity.optString("versionCode", "-1");
                try {
                    versionCode = Long.parseLong(versionCodeStr);
                } catch (NumberFormatException ignored) {
                }

                JSONArray digestsArray = appIntegrity.optJSONArray("certificateSha256Digest");
                certificateDigests = new ArrayList<>();
                if (digestsArray != null) {
                    for (int i = 0; i < digestsArray.length(); i++) {
                        // Each element is read with optString, so non-string entries such as
                        // numbers are added as their text form.
                        certificateDigests.add(digestsArray.optString(i));
                    }
                }
            }

            JSONObject deviceIntegrity = payload.optJSONObject("deviceIntegrity");
            List<String> deviceVerdicts = new ArrayList<>();
            if (deviceIntegrity != null) {
                JSONArray verdictsArray = deviceIntegrity.optJSONArray("deviceRecognitionVerdict");
                deviceVerdicts = new ArrayList<>();
                if (verdictsArray != null) {
                    for (int i = 0; i < verdictsArray.length(); i++) {
                        deviceVerdicts.add(verdictsArray.optString(i));
                    }
                }
            }

            JSONObject accountDetails = payload.optJSONObject("accountDetails");
            String licenseVerdict = "UNEVALUATED";
            if (accountDetails != null) {
                // The license verdict stays UNEVALUATED when accountDetails or its key is missing.
                licenseVerdict = accountDetails.optString("appLicensingVerdict", "UNEVALUATED");
            }

            String expectedPackageName = root.optString("expectedPackageName", "");

            // The lists are read-only only for verdicts built here; the public constructor stores
            // whatever lists it is given.
            return new IntegrityVerdict(
                    requestHash,
                    appVerdict,
                    packageName,
                    versionCode,
                    Collections.unmodifiableList(certificateDigests),
                    Collections.unmodifiableList(deviceVerdicts),
                    licenseVerdict,
                    expectedPackageName,
                    userImage
            );
        } catch (JSONException e) {
            // JSONException is rethrown as IllegalArgumentException with the cause kept, so
            // callers handle one exception type for bad input.
            throw new IllegalArgumentException("Failed to parse Integrity JSON", e);
        }
    }

    @Override
    public String toString() {
        // The output starts with FlatIntegrityVerdict and leaves out the package names, digests,
        // version code and userImage.
        return "FlatIntegrityVerdict{" +
                "appVerdict='" + appVerdict + '\'' +
                ", deviceVerdicts=" + deviceVerdicts +
                ", license='" + licenseVerdict + '\'' +
                ", requestHash='" + requestHash + '\'' +
                '}';
    }
}
