package app.res2

class SlideBannerAd
