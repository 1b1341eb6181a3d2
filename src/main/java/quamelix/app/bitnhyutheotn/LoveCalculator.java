package quamelix.app.bitnhyutheotn;

/**
 * Scores a pair of names. The score is the sum of both names' character codes, so it is never
 * negative and the same pair always gets the same score; MainActivity takes it modulo 100.
 */
public class LoveCalculator {

    public static int loveCalculation(String yourName, String yourLoverName) {
        int sum = 0;
        for (char c : (yourName + yourLoverName).toCharArray()) {
            sum += c;
        }
        return sum;
    }
}
