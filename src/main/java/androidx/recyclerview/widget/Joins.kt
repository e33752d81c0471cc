package androidx.recyclerview.widget

// RecyclerView.Adapter.c() is notifyDataSetChanged()
fun RecyclerView.Adapter<*>.c() = notifyDataSetChanged()
