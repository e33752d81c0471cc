package sdk

// sdk.SdkUtils is com.facebook.internal.Utility
typealias SdkUtils = com.facebook.internal.Utility
