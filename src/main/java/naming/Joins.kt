package naming

// naming.ClassLabel is com.google.common.base.MoreObjects.ToStringHelper
typealias ClassLabel = com.google.common.base.MoreObjects.ToStringHelper
