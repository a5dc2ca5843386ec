/*
 * Holds two shared feature flags whose keys name user-verifying platform authenticator
 * availability, each created with 1L as its second argument.
 */
package auth.credential;

import feature.CredentialFeatureFlag;

public abstract class CredentialFeatures {

    public static final CredentialFeatureFlag platformAuthenticator =
            new CredentialFeatureFlag("is_user_verifying_platform_authenticator_available", 1L);

    public static final CredentialFeatureFlag platformAuthenticatorForCredential =
            new CredentialFeatureFlag(
                    "is_user_verifying_platform_authenticator_available_for_credential", 1L);
}
