/*
 * Lists the reasons a password sign-in can be refused, each a GenericError subclass with one
 * shared INSTANCE, so code reading a failure picks the reason by instanceof or identity. The
 * twelve kinds are separate classes even where their names are close, such as Blocked and
 * BlockedKind or ChallengeKind and ChallengeRequired, and none extends another, so a check for one
 * never matches its near namesake.
 */
package app.network.error;

/**
 * Why a sign-in with a password was refused.
 */
public abstract class AuthErrorKind extends GenericError {

    protected AuthErrorKind() {
    }

    /**
     * Blocked and BlockedKind are distinct types: a failure built with one is only matched by a
     * check on that same class.
     */
    public static final class Blocked extends app.network.error.AuthErrorKind {
        public static final Blocked INSTANCE = new Blocked();

        private Blocked() {
        }
    }

    public static final class LockedUser extends app.network.error.AuthErrorKind {
        public static final LockedUser INSTANCE = new LockedUser();

        private LockedUser() {
        }
    }

    public static final class DisabledUser extends app.network.error.AuthErrorKind {
        public static final DisabledUser INSTANCE = new DisabledUser();

        private DisabledUser() {
        }
    }

    public static final class BadCredentialsKind extends app.network.error.AuthErrorKind {
        public static final BadCredentialsKind INSTANCE = new BadCredentialsKind();

        private BadCredentialsKind() {
        }
    }

    /**
     * ChallengeKind and ChallengeRequired are likewise separate; a failure holding either passes
     * only its own instanceof test.
     */
    public static final class ChallengeKind extends app.network.error.AuthErrorKind {
        public static final ChallengeKind INSTANCE = new ChallengeKind();

        private ChallengeKind() {
        }
    }

    public static final class LockedUserKind extends app.network.error.AuthErrorKind {
        public static final LockedUserKind INSTANCE = new LockedUserKind();

        private LockedUserKind() {
        }
    }

    public static final class BlockedKind extends app.network.error.AuthErrorKind {
        public static final BlockedKind INSTANCE = new BlockedKind();

        private BlockedKind() {
        }
    }

    public static final class DisabledUserKind extends app.network.error.AuthErrorKind {
        public static final DisabledUserKind INSTANCE = new DisabledUserKind();

        private DisabledUserKind() {
        }
    }

    public static final class ChallengeRequired extends app.network.error.AuthErrorKind {
        public static final ChallengeRequired INSTANCE = new ChallengeRequired();

        private ChallengeRequired() {
        }
    }

    public static final class InvalidPassword extends app.network.error.AuthErrorKind {
        public static final InvalidPassword INSTANCE = new InvalidPassword();

        private InvalidPassword() {
        }
    }

    /**
     * Shares its simple name with ApiError.AccessRestricted, which is a different class with a
     * public constructor; importing the wrong one makes instanceof checks return false.
     */
    public static final class AccessRestricted extends app.network.error.AuthErrorKind {
        public static final AccessRestricted INSTANCE = new AccessRestricted();

        private AccessRestricted() {
        }
    }

    public static final class Locked extends app.network.error.AuthErrorKind {
        public static final Locked INSTANCE = new Locked();

        private Locked() {
        }
    }
}
