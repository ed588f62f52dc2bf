/*
 * Models a JWT payload's claims, which Gson fills from the decoded token body by mapping each JSON
 * claim name onto a field through @SerializedName. SessionManagerImpl reads pcfCustId from it as
 * the customer id. Equality, hashing and the text form all cover the same fifteen fields, so two
 * payloads with identical claims compare equal and hash alike. The masked constructor lets a
 * caller request defaults field by field, and the no-argument constructor requests all of them.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class JwtUserInfo
{

    @SerializedName(
            "ciam_username"
    )
    public String mCiamUserName;

    @SerializedName(
            "sub"
    )
    public String mSub;

    /**
     * Filled from a JSON boolean, and false when the claim is absent.
     */
    @SerializedName(
            "email_verified"
    )
    public boolean mIsVerifiedEmail;

    @SerializedName(
            "lock_status"
    )
    public String mLockStatus;

    @SerializedName(
            "iam_role"
    )
    public String mIamRole;

    @SerializedName(
            "iss"
    )
    public String mIss;

    @SerializedName(
            "given_name"
    )
    public String mGivenName;

    @SerializedName(
            "nonce"
    )
    public String mNonce;

    @SerializedName(
            "aud"
    )
    public String mAud;

    /**
     * The numeric exp and iat claims are read into Java ints. In standard JWTs these hold seconds
     * since the epoch.
     */
    @SerializedName(
            "exp"
    )
    public int mExp;

    @SerializedName(
            "iat"
    )
    public int mIat;

    @SerializedName(
            "family_name"
    )
    public String mFamilyName;

    @SerializedName(
            "email"
    )
    public String mEmail;

    @SerializedName(
            "jti"
    )
    public String mJti;

    /**
     * SessionManagerImpl reads this field as the customer id after decoding an ID token.
     */
    @SerializedName(
            "pcfcustid"
    )
    public String pcfCustId;

    /**
     * Returns true at once for the same reference. Otherwise the other object must be a
     * JwtUserInfo and all fifteen fields must match. Strings are compared null-safely, so two
     * nulls count as equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (obj instanceof JwtUserInfo)
            {
                JwtUserInfo other = (JwtUserInfo)obj;
                if (Intrinsics.areEqual(this.mCiamUserName, other.mCiamUserName) && Intrinsics.areEqual(this.mSub, other.mSub) && this.mIsVerifiedEmail == other.mIsVerifiedEmail && Intrinsics.areEqual(this.mLockStatus, other.mLockStatus) && Intrinsics.areEqual(this.mIamRole, other.mIamRole) && Intrinsics.areEqual(this.mIss, other.mIss) && Intrinsics.areEqual(this.mGivenName, other.mGivenName) && Intrinsics.areEqual(this.mNonce, other.mNonce) && Intrinsics.areEqual(this.mAud, other.mAud) && this.mExp == other.mExp && this.mIat == other.mIat && Intrinsics.areEqual(this.mFamilyName, other.mFamilyName) && Intrinsics.areEqual(this.mEmail, other.mEmail) && Intrinsics.areEqual(this.mJti, other.mJti) && Intrinsics.areEqual(this.pcfCustId, other.pcfCustId))
                {
                    return true;
                }

                return false;
            } else
            {
                return false;
            }
        } else
        {
            return true;
        }
    }

    /**
     * Uses the usual 31-multiplier chain over the same fields that equals compares, in declaration
     * order, so equal objects hash alike. A null string adds 0, the boolean adds 1 or 0, and each
     * int adds its own value. Int overflow simply wraps.
     */
    @Override
    public int hashCode()
    {
        String value = this.mCiamUserName;
        int pcfCustIdHash = 0;
        int ciamUserNameHash;
        if (value != null)
        {
            ciamUserNameHash = value.hashCode();
        } else
        {
            ciamUserNameHash = 0;
        }

        value = this.mSub;
        int subHash;
        if (value != null)
        {
            subHash = value.hashCode();
        } else
        {
            subHash = 0;
        }

        int verifiedEmailHash = this.mIsVerifiedEmail ? 1 : 0;

        value = this.mLockStatus;
        int lockStatusHash;
        if (value != null)
        {
            lockStatusHash = value.hashCode();
        } else
        {
            lockStatusHash = 0;
        }

        value = this.mIamRole;
        int iamRoleHash;
        if (value != null)
        {
            iamRoleHash = value.hashCode();
        } else
        {
            iamRoleHash = 0;
        }

        value = this.mIss;
        int issHash;
        if (value != null)
        {
            issHash = value.hashCode();
        } else
        {
            issHash = 0;
        }

        value = this.mGivenName;
        int givenNameHash;
        if (value != null)
        {
            givenNameHash = value.hashCode();
        } else
        {
            givenNameHash = 0;
        }

        value = this.mNonce;
        int nonceHash;
        if (value != null)
        {
            nonceHash = value.hashCode();
        } else
        {
            nonceHash = 0;
        }

        value = this.mAud;
        int audHash;
        if (value != null)
        {
            audHash = value.hashCode();
        } else
        {
            audHash = 0;
        }

        int expHash = this.mExp;
        int iatHash = this.mIat;
        value = this.mFamilyName;
        int familyNameHash;
        if (value != null)
        {
            familyNameHash = value.hashCode();
        } else
        {
            familyNameHash = 0;
        }

        value = this.mEmail;
        int emailHash;
        if (value != null)
        {
            emailHash = value.hashCode();
        } else
        {
            emailHash = 0;
        }

        value = this.mJti;
        int jtiHash;
        if (value != null)
        {
            jtiHash = value.hashCode();
        } else
        {
            jtiHash = 0;
        }

        value = this.pcfCustId;
        if (value != null)
        {
            pcfCustIdHash = value.hashCode();
        }

        // An all-default instance hashes to 0. If only pcfCustId is "a" (hash 97), the result is
        // 97, because every earlier term is 0 and pcfCustIdHash is added last without being
        // multiplied.
        return (((((((((((((ciamUserNameHash * 31 + subHash) * 31 + verifiedEmailHash) * 31 + lockStatusHash) * 31 + iamRoleHash) * 31 + issHash) * 31 + givenNameHash) * 31 + nonceHash) * 31 + audHash) * 31 + expHash) * 31 + iatHash) * 31 + familyNameHash) * 31 + emailHash) * 31 + jtiHash) * 31 + pcfCustIdHash;
    }

    /**
     * Prints the label JwtToUserInfoResponseModel, then every field in declaration order, with
     * null fields shown as null.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("JwtToUserInfoResponseModel(mCiamUserName=").append(this.mCiamUserName).append(", mSub=").append(this.mSub).append(", mIsVerifiedEmail=").append(this.mIsVerifiedEmail).append(", mLockStatus=").append(this.mLockStatus).append(", mIamRole=").append(this.mIamRole).append(", mIss=").append(this.mIss).append(", mGivenName=").append(this.mGivenName).append(", mNonce=").append(this.mNonce).append(", mAud=").append(this.mAud).append(", mExp=").append(this.mExp).append(", mIat=").append(this.mIat).append(", mFamilyName=").append(this.mFamilyName).append(", mEmail=").append(this.mEmail).append(", mJti=").append(this.mJti).append(", pcfCustId=").append(this.pcfCustId).append(")");
        return builder.toString();
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value
    public JwtUserInfo(String mCiamUserName, String mSub, boolean mIsVerifiedEmail, String mLockStatus, String mIamRole, String mIss, String mGivenName, String mNonce, String mAud, int mExp, int mIat, String mFamilyName, String mEmail, String mJti, String pcfCustId, int defaultsMask)
    {
        // Bit values double with each parameter in order, from 1 for mCiamUserName up to 16384 for
        // pcfCustId. For example, mask 6 (2 + 4) resets mSub to null and mIsVerifiedEmail to
        // false, and keeps the other arguments as passed.
        if ((defaultsMask & 1) != 0)
        {
            mCiamUserName = null;
        }

        if ((defaultsMask & 2) != 0)
        {
            mSub = null;
        }

        if ((defaultsMask & 4) != 0)
        {
            mIsVerifiedEmail = false;
        }

        if ((defaultsMask & 8) != 0)
        {
            mLockStatus = null;
        }

        if ((defaultsMask & 16) != 0)
        {
            mIamRole = null;
        }

        if ((defaultsMask & 32) != 0)
        {
            mIss = null;
        }

        if ((defaultsMask & 64) != 0)
        {
            mGivenName = null;
        }

        if ((defaultsMask & 128) != 0)
        {
            mNonce = null;
        }

        if ((defaultsMask & 256) != 0)
        {
            mAud = null;
        }

        if ((defaultsMask & 512) != 0)
        {
            mExp = 0;
        }

        if ((defaultsMask & 1024) != 0)
        {
            mIat = 0;
        }

        if ((defaultsMask & 2048) != 0)
        {
            mFamilyName = null;
        }

        if ((defaultsMask & 4096) != 0)
        {
            mEmail = null;
        }

        if ((defaultsMask & 8192) != 0)
        {
            mJti = null;
        }

        if ((defaultsMask & 16384) != 0)
        {
            pcfCustId = null;
        }

        // Fields are assigned only after every mask check has run, so a defaulted argument never
        // reaches a field.
        this.mCiamUserName = mCiamUserName;
        this.mSub = mSub;
        this.mIsVerifiedEmail = mIsVerifiedEmail;
        this.mLockStatus = mLockStatus;
        this.mIamRole = mIamRole;
        this.mIss = mIss;
        this.mGivenName = mGivenName;
        this.mNonce = mNonce;
        this.mAud = mAud;
        this.mExp = mExp;
        this.mIat = mIat;
        this.mFamilyName = mFamilyName;
        this.mEmail = mEmail;
        this.mJti = mJti;
        this.pcfCustId = pcfCustId;
    }

    /**
     * 32767 is 2^15 - 1, so all fifteen bits are set and every field takes its default whatever
     * the other arguments hold.
     */
    public JwtUserInfo()
    {
        this(null, null, false, null, null, null, null, null, null, 0, 0, null, null, null, null, 32767);
    }
}
