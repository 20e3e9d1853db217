package app.res2

class CarouselProductCard
