package okhttp3

// Request.Builder.a() is build()
fun Request.Builder.a() = build()

// Request.Builder.c(name, value) is header(name, value)
fun Request.Builder.c(name: String, value: String) = header(name, value)

// Request.Builder.d(method, body) is method(method, body)
fun Request.Builder.d(method: String, body: RequestBody?) = method(method, body)

// Request.Builder.f(url) is url(url)
fun Request.Builder.f(url: String) = url(url)

// Call.f() is execute()
fun Call.f() = execute()

// Response.n0 is its code
val Response.n0 get() = code

// Response.q0 is its body
val Response.q0 get() = body

// Response.r0 is its networkResponse
val Response.r0 get() = networkResponse
