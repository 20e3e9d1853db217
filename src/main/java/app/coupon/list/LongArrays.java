package app.coupon.list;

public abstract class LongArrays {

    // only the first nine entries are checked
    public static boolean isAllZero(long[] book){
        boolean isAllZero = true;
        for(int i = 0; i < 9; i++) {
            if(book[i] != 0) {
                isAllZero = false;
                break;
            }
        }

        return isAllZero;
    }
}
