package home

import app.home.model.FeedRow
import observable.ObservableValue

// home.HomeItem is a row of the home feed (MainViewModel.homeItems holds app.home.model.FeedRow rows)
typealias HomeItem = FeedRow

// FeedRow.isActive: the feed rows carry no active flag and nothing reads one; each read hands out a fresh inactive state, so the home route's reset of it changes nothing
val FeedRow.isActive: ObservableValue<Boolean> get() = ObservableValue(false)
