package app.res2

data class ShowAnnouncement(val code: Int, val message: String)
