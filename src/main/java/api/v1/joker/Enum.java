/*
 * Eight enums give names to small integer codes used with protobuf lite messages, and the outer
 * class only groups them. Within each enum, forNumber is the one switch that turns a number into a
 * constant. Both the static value map and the verifier call it, so a new constant needs its own
 * case there, or neither of them will accept its number. UNRECOGNIZED holds -1, is never returned
 * by forNumber, and makes getNumber throw. All static members are immutable and are built once,
 * when the class is initialised.
 */
package api.v1.joker;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Serves only as a namespace for the nested enums and holds no fields.
 */
public final class Enum {

    /**
     * Private so that no instance of the holder can be created; every member is static or nested.
     */
    private Enum() {
    }

    /**
     * Empty because none of these enums declare extensions, so calling it with any registry, null
     * included, has no effect.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Each constant's number is fixed through the constructor; changing one changes how every
     * existing number decodes through forNumber, the value map and getNumber.
     */
    public enum OAUTH_CLIENT implements com.google.protobuf.Internal.EnumLite {
        SERVICE_APPLE(0),
        SERVICE_FACEBOOK(1),
        SERVICE_GOOGLE(2),
        /**
         * Stands for numbers this enum does not list. Its -1 has no case in forNumber, so
         * forNumber(-1) returns null rather than this constant, and getNumber on it throws.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * Compile-time constants equal to the constructor arguments, usable as case labels when
         * switching on an int. They must be kept equal to the numbers passed to each constant.
         */
        public static final int SERVICE_APPLE_VALUE = 0;

        /**
         * <code>SERVICE_FACEBOOK = 1;</code>
         */
        public static final int SERVICE_FACEBOOK_VALUE = 1;
        public static final int SERVICE_GOOGLE_VALUE = 2;

        /**
         * Deprecated int overload that only forwards to forNumber, so it also returns null for
         * unknown numbers. The name-based valueOf(String) from java.lang.Enum is a separate
         * method.
         */
        @Deprecated
        public static OAUTH_CLIENT valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a number to its constant; for example, 1 gives SERVICE_FACEBOOK. Any number without
         * a case, such as 3 or -1, yields null, so callers must check for null before using the
         * result.
         */
        public static OAUTH_CLIENT forNumber(int value) {
            switch (value) {
                case 0:
                    return SERVICE_APPLE;
                case 1:
                    return SERVICE_FACEBOOK;
                case 2:
                    return SERVICE_GOOGLE;
                default:
                    return null;
            }
        }

        /**
         * Returns the same shared map object on every call, and its lookups give the same answers
         * as forNumber.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<OAUTH_CLIENT>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Anonymous map with no table of its own: findValueByNumber forwards straight to
         * forNumber, so the switch stays the only mapping to update.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                OAUTH_CLIENT> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<OAUTH_CLIENT>() {
                    public OAUTH_CLIENT findValueByNumber(int number) {
                        return OAUTH_CLIENT.forNumber(number);
                    }
                };

        /**
         * Returns the single shared verifier for this enum rather than creating a new one.
         */
        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return OAUTH_CLIENTVerifier.INSTANCE;
        }

        /**
         * Stateless checker with a private constructor, so INSTANCE is the only instance that
         * exists.
         */
        public static final class OAUTH_CLIENTVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new OAUTH_CLIENTVerifier();

            private OAUTH_CLIENTVerifier() {
            }

            /**
             * True exactly when forNumber finds a constant: 0, 1 and 2 pass, while -1 fails even
             * though UNRECOGNIZED uses it.
             */
            public boolean isInRange(int number) {
                return OAUTH_CLIENT.forNumber(number) != null;
            }
        }

        /**
         * Number given to each constant at declaration; it is final, so a constant's number never
         * changes at runtime.
         */
        private final int value;

        OAUTH_CLIENT(int value) {
            this.value = value;
        }

        /**
         * Returns the stored number for listed constants. For UNRECOGNIZED it throws
         * IllegalArgumentException instead of returning -1, so code that may hold that constant
         * must test for it first.
         */
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    /**
     * Same layout as OAUTH_CLIENT, with numbers 0 to 2 and UNRECOGNIZED at -1. The two enums share
     * numbers but are distinct types, so a value of one cannot be passed where the other is
     * expected.
     */
    public enum REQUEST_CLIENT implements com.google.protobuf.Internal.EnumLite {
        TYPE_ANDROID(0),
        TYPE_IOS(1),
        TYPE_WEB(2),
        UNRECOGNIZED(-1),
        ;

        public static final int TYPE_ANDROID_VALUE = 0;
        public static final int TYPE_IOS_VALUE = 1;
        public static final int TYPE_WEB_VALUE = 2;

        @Deprecated
        public static REQUEST_CLIENT valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Example: forNumber(2) returns TYPE_WEB, while forNumber(5) returns null.
         */
        public static REQUEST_CLIENT forNumber(int value) {
            switch (value) {
                case 0:
                    return TYPE_ANDROID;
                case 1:
                    return TYPE_IOS;
                case 2:
                    return TYPE_WEB;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<REQUEST_CLIENT>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Same delegating map as in OAUTH_CLIENT, so every lookup goes through this enum's
         * forNumber.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                REQUEST_CLIENT> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<REQUEST_CLIENT>() {
                    public REQUEST_CLIENT findValueByNumber(int number) {
                        return REQUEST_CLIENT.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return REQUEST_CLIENTVerifier.INSTANCE;
        }

        public static final class REQUEST_CLIENTVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new REQUEST_CLIENTVerifier();

            private REQUEST_CLIENTVerifier() {
            }

            /**
             * Accepts 0, 1 and 2 only, mirroring the switch in forNumber.
             */
            public boolean isInRange(int number) {
                return REQUEST_CLIENT.forNumber(number) != null;
            }
        }

        private final int value;

        REQUEST_CLIENT(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            // Throws for UNRECOGNIZED; TYPE_IOS, for instance, returns 1.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    /**
     * Lists four numbers, 0 to 3, which is one more than the client enums; UNRECOGNIZED still sits
     * at -1.
     */
    public enum USER_GENDER implements com.google.protobuf.Internal.EnumLite {
        GENDER_UNAVAILABLE(0),
        GENDER_MALE(1),
        GENDER_FEMALE(2),
        GENDER_OTHER(3),
        UNRECOGNIZED(-1),
        ;

        /**
         * These constants appear out of numeric order, which does not matter because each name
         * carries its own number.
         */
        public static final int GENDER_FEMALE_VALUE = 2;

        /**
         * <code>GENDER_MALE = 1;</code>
         */
        public static final int GENDER_MALE_VALUE = 1;
        public static final int GENDER_OTHER_VALUE = 3;
        public static final int GENDER_UNAVAILABLE_VALUE = 0;

        @Deprecated
        public static USER_GENDER valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Example: forNumber(3) returns GENDER_OTHER and forNumber(4) returns null; 0 maps to
         * GENDER_UNAVAILABLE, not to null.
         */
        public static USER_GENDER forNumber(int value) {
            switch (value) {
                case 0:
                    return GENDER_UNAVAILABLE;
                case 1:
                    return GENDER_MALE;
                case 2:
                    return GENDER_FEMALE;
                case 3:
                    return GENDER_OTHER;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<USER_GENDER>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Forwards to forNumber, so the map also accepts 3, unlike the three-valued enums.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                USER_GENDER> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<USER_GENDER>() {
                    public USER_GENDER findValueByNumber(int number) {
                        return USER_GENDER.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return USER_GENDERVerifier.INSTANCE;
        }

        public static final class USER_GENDERVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new USER_GENDERVerifier();

            private USER_GENDERVerifier() {
            }

            /**
             * Accepts 0 through 3 and rejects 4 and every negative number.
             */
            public boolean isInRange(int number) {
                return USER_GENDER.forNumber(number) != null;
            }
        }

        private final int value;

        USER_GENDER(int value) {
            this.value = value;
        }

        /**
         * Ordinal and number agree for the four listed constants but not for UNRECOGNIZED, whose
         * ordinal is 4 and whose number is -1. Use getNumber, not ordinal, when a wire number is
         * needed.
         */
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    /**
     * Same pattern with numbers 0 to 2; declaration order matches the numbers, but the lookup
     * depends only on the switch, never on ordinals.
     */
    public enum TEMPLATE_RESOLUTION implements com.google.protobuf.Internal.EnumLite {
        RESOLUTION_HD(0),
        RESOLUTION_4K(1),
        RESOLUTION_8K(2),
        UNRECOGNIZED(-1),
        ;

        public static final int RESOLUTION_4K_VALUE = 1;
        public static final int RESOLUTION_8K_VALUE = 2;
        public static final int RESOLUTION_HD_VALUE = 0;

        @Deprecated
        public static TEMPLATE_RESOLUTION valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Example: forNumber(1) returns RESOLUTION_4K, and forNumber(3) returns null.
         */
        public static TEMPLATE_RESOLUTION forNumber(int value) {
            switch (value) {
                case 0:
                    return RESOLUTION_HD;
                case 1:
                    return RESOLUTION_4K;
                case 2:
                    return RESOLUTION_8K;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<TEMPLATE_RESOLUTION>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Created while the class is initialised, after the constants, so internalGetValueMap
         * never returns null once the enum is loaded.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                TEMPLATE_RESOLUTION> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<TEMPLATE_RESOLUTION>() {
                    public TEMPLATE_RESOLUTION findValueByNumber(int number) {
                        return TEMPLATE_RESOLUTION.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return TEMPLATE_RESOLUTIONVerifier.INSTANCE;
        }

        public static final class TEMPLATE_RESOLUTIONVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new TEMPLATE_RESOLUTIONVerifier();

            private TEMPLATE_RESOLUTIONVerifier() {
            }

            public boolean isInRange(int number) {
                return TEMPLATE_RESOLUTION.forNumber(number) != null;
            }
        }

        private final int value;

        TEMPLATE_RESOLUTION(int value) {
            this.value = value;
        }

        /**
         * For RESOLUTION_8K this returns 2; only UNRECOGNIZED throws.
         */
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    /**
     * Numbers 0 to 2 with UNRECOGNIZED at -1, using the same lookup and verification path as the
     * enums above.
     */
    public enum TEMPLATE_VIEW_FILTER implements com.google.protobuf.Internal.EnumLite {

        TEMPLATE_TYPE_FEATURED(0),
        TEMPLATE_TYPE_TRENDING(1),
        TEMPLATE_TYPE_EXPLORE(2),
        UNRECOGNIZED(-1),
        ;

        public static final int TEMPLATE_TYPE_EXPLORE_VALUE = 2;

        /**
         * <code>TEMPLATE_TYPE_FEATURED = 0;</code>
         */
        public static final int TEMPLATE_TYPE_FEATURED_VALUE = 0;
        public static final int TEMPLATE_TYPE_TRENDING_VALUE = 1;

        @Deprecated
        public static TEMPLATE_VIEW_FILTER valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Example: forNumber(0) returns TEMPLATE_TYPE_FEATURED, while forNumber(-1) returns null
         * rather than UNRECOGNIZED.
         */
        public static TEMPLATE_VIEW_FILTER forNumber(int value) {
            switch (value) {
                case 0:
                    return TEMPLATE_TYPE_FEATURED;
                case 1:
                    return TEMPLATE_TYPE_TRENDING;
                case 2:
                    return TEMPLATE_TYPE_EXPLORE;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<TEMPLATE_VIEW_FILTER>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                TEMPLATE_VIEW_FILTER> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<TEMPLATE_VIEW_FILTER>() {
                    public TEMPLATE_VIEW_FILTER findValueByNumber(int number) {
                        return TEMPLATE_VIEW_FILTER.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return TEMPLATE_VIEW_FILTERVerifier.INSTANCE;
        }

        public static final class TEMPLATE_VIEW_FILTERVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            /**
             * Created once when the verifier class is initialised and returned by every call to
             * internalGetVerifier.
             */
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new TEMPLATE_VIEW_FILTERVerifier();

            private TEMPLATE_VIEW_FILTERVerifier() {
            }

            /**
             * Accepts 0, 1 and 2. The verifier has no fields, so the one shared INSTANCE serves
             * all callers.
             */
            public boolean isInRange(int number) {
                return TEMPLATE_VIEW_FILTER.forNumber(number) != null;
            }
        }

        private final int value;

        TEMPLATE_VIEW_FILTER(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    /**
     * The smallest range here: only 0 and 1 are listed, plus UNRECOGNIZED at -1.
     */
    public enum DELETE_RESOURCE_FILTER implements com.google.protobuf.Internal.EnumLite {
        RESOURCE_TYPE_TRAINING(0),
        RESOURCE_TYPE_ACCOUNT(1),
        UNRECOGNIZED(-1),
        ;

        public static final int RESOURCE_TYPE_ACCOUNT_VALUE = 1;
        public static final int RESOURCE_TYPE_TRAINING_VALUE = 0;

        @Deprecated
        public static DELETE_RESOURCE_FILTER valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Example: forNumber(1) returns RESOURCE_TYPE_ACCOUNT, while forNumber(2), which is valid
         * for every other enum here, returns null.
         */
        public static DELETE_RESOURCE_FILTER forNumber(int value) {
            switch (value) {
                case 0:
                    return RESOURCE_TYPE_TRAINING;
                case 1:
                    return RESOURCE_TYPE_ACCOUNT;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<DELETE_RESOURCE_FILTER>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                DELETE_RESOURCE_FILTER> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<DELETE_RESOURCE_FILTER>() {
                    public DELETE_RESOURCE_FILTER findValueByNumber(int number) {
                        return DELETE_RESOURCE_FILTER.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return DELETE_RESOURCE_FILTERVerifier.INSTANCE;
        }

        public static final class DELETE_RESOURCE_FILTERVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new DELETE_RESOURCE_FILTERVerifier();

            private DELETE_RESOURCE_FILTERVerifier() {
            }

            /**
             * True for 0 and 1 only, so a 2 read for this enum counts as out of range.
             */
            public boolean isInRange(int number) {
                return DELETE_RESOURCE_FILTER.forNumber(number) != null;
            }
        }

        private final int value;

        DELETE_RESOURCE_FILTER(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    /**
     * Numbers 0 to 2 with UNRECOGNIZED at -1, resolved through forNumber like the others.
     */
    public enum DATASET_TRAINING_STATUS implements com.google.protobuf.Internal.EnumLite {
        DATASET_ABSENT(0),
        DATASET_PRESENT(1),
        DATASET_DELETED(2),
        UNRECOGNIZED(-1),
        ;

        public static final int DATASET_ABSENT_VALUE = 0;
        public static final int DATASET_DELETED_VALUE = 2;
        public static final int DATASET_PRESENT_VALUE = 1;

        @Deprecated
        public static DATASET_TRAINING_STATUS valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Example: forNumber(2) returns DATASET_DELETED, and forNumber(3) returns null.
         */
        public static DATASET_TRAINING_STATUS forNumber(int value) {
            switch (value) {
                case 0:
                    return DATASET_ABSENT;
                case 1:
                    return DATASET_PRESENT;
                case 2:
                    return DATASET_DELETED;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<DATASET_TRAINING_STATUS>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                DATASET_TRAINING_STATUS> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<DATASET_TRAINING_STATUS>() {
                    public DATASET_TRAINING_STATUS findValueByNumber(int number) {
                        return DATASET_TRAINING_STATUS.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return DATASET_TRAINING_STATUSVerifier.INSTANCE;
        }

        public static final class DATASET_TRAINING_STATUSVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new DATASET_TRAINING_STATUSVerifier();

            private DATASET_TRAINING_STATUSVerifier() {
            }

            public boolean isInRange(int number) {
                return DATASET_TRAINING_STATUS.forNumber(number) != null;
            }
        }

        private final int value;

        DATASET_TRAINING_STATUS(int value) {
            this.value = value;
        }

        /**
         * DATASET_ABSENT returns 0, while UNRECOGNIZED throws instead of returning -1.
         */
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    /**
     * Uses the same numbers as DATASET_TRAINING_STATUS, so an int decodes differently depending on
     * which forNumber is called. For example, 2 is DATASET_DELETED there and DATASET_PROCESSED
     * here.
     */
    public enum DATASET_MODEL_STATUS implements com.google.protobuf.Internal.EnumLite {

        DATASET_UNAVAILABLE(0),
        DATASET_PROCESSING(1),
        DATASET_PROCESSED(2),
        UNRECOGNIZED(-1),
        ;

        public static final int DATASET_PROCESSED_VALUE = 2;
        public static final int DATASET_PROCESSING_VALUE = 1;
        public static final int DATASET_UNAVAILABLE_VALUE = 0;

        @Deprecated
        public static DATASET_MODEL_STATUS valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Example: forNumber(1) returns DATASET_PROCESSING; any number outside 0 to 2 returns
         * null.
         */
        public static DATASET_MODEL_STATUS forNumber(int value) {
            switch (value) {
                case 0:
                    return DATASET_UNAVAILABLE;
                case 1:
                    return DATASET_PROCESSING;
                case 2:
                    return DATASET_PROCESSED;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<DATASET_MODEL_STATUS>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                DATASET_MODEL_STATUS> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<DATASET_MODEL_STATUS>() {
                    public DATASET_MODEL_STATUS findValueByNumber(int number) {
                        return DATASET_MODEL_STATUS.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return DATASET_MODEL_STATUSVerifier.INSTANCE;
        }

        public static final class DATASET_MODEL_STATUSVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new DATASET_MODEL_STATUSVerifier();

            private DATASET_MODEL_STATUSVerifier() {
            }

            /**
             * Accepts exactly the numbers forNumber maps, 0 through 2.
             */
            public boolean isInRange(int number) {
                return DATASET_MODEL_STATUS.forNumber(number) != null;
            }
        }

        private final int value;

        DATASET_MODEL_STATUS(int value) {
            this.value = value;
        }

        /**
         * Returns the stored number and throws only for UNRECOGNIZED, matching the other enums.
         */
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }
}
