package app.res2

data class ShowForceLogout(val message: String)
