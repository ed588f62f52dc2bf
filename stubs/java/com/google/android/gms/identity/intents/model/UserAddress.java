/*
 * Stand-in for Play services' postal address of a wallet user (its AAR is not served): the address
 * the app builds for Google Pay tokenization, kept as given.
 */
package com.google.android.gms.identity.intents.model;

/**
 * Each setter writes straight into one address, and build returns that same object, so a later
 * setter call changes an address already built; unlike the Play services class, this stub has no
 * getters.
 */
public final class UserAddress {
    private String name;
    private String address1;
    private String address2;
    private String locality;
    private String administrativeArea;
    private String countryCode;
    private String postalCode;
    private String phoneNumber;

    private UserAddress() {
    }

    public static Builder newBuilder() {
        return new UserAddress().new Builder();
    }

    public final class Builder {
        private Builder() {
        }

        public Builder setName(String value) {
            name = value;
            return this;
        }

        public Builder setAddress1(String value) {
            address1 = value;
            return this;
        }

        public Builder setAddress2(String value) {
            address2 = value;
            return this;
        }

        public Builder setLocality(String value) {
            locality = value;
            return this;
        }

        public Builder setAdministrativeArea(String value) {
            administrativeArea = value;
            return this;
        }

        public Builder setCountryCode(String value) {
            countryCode = value;
            return this;
        }

        public Builder setPostalCode(String value) {
            postalCode = value;
            return this;
        }

        public Builder setPhoneNumber(String value) {
            phoneNumber = value;
            return this;
        }

        public UserAddress build() {
            return UserAddress.this;
        }
    }
}
