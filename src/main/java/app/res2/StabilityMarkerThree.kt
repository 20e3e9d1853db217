package app.res2

class CardTextView
