/* Server stand-in (see StubServer): the solar four-electrode scale's records, report, history and curves. */
package stubserver;

/**
 * A record ("sidianji") is the body composition the app computed on the phone (the "jsonstr" it
 * sends, as for the heart-rate scale) plus the weight (kg), age, height, gender and impedance sent
 * with it, and "ctime" in seconds: the heart-rate scale's addresses (HeartRateApi) at the solar
 * scale's, with the BMI as the curve's second series.
 */
final class SolarApi {
    void register(StubServer server) {
        new HeartRateApi("sidianji", "/App/sidianji_tizhi", "/App/get_one_tizhi_sidianji", "/Sidianji",
                "/App/sidianji_quxian_history", new String[]{"bmivalue", "bmi"}, "四电极称重").register(server);
    }
}
