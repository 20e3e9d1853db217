package shoppingprice

// 點擊快速結帳時送出的空事件
object MelnoLorEvent
