package app.res2

class CheckinCardTitle
