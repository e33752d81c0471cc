package users

// users.UserSlot is the profile item (app.items.ProfileItem)
typealias UserSlot = app.items.ProfileItem
