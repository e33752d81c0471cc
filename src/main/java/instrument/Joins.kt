package instrument

// instrument.ReportStorage is com.facebook.internal.instrument.InstrumentUtility
typealias ReportStorage = com.facebook.internal.instrument.InstrumentUtility
