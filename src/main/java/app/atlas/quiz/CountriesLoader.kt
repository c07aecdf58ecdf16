/*
 * Fills the view model with stored countries, then asks a question and starts the countdown timer.
 */
package app.atlas.quiz

class CountriesLoader(private val viewModel: QuizViewModel) {
    suspend fun loadCountries() {
        viewModel.allCountriesInDatabase = viewModel.countryRepository.countryDao.getCountries()

        viewModel.askQuestion()

        viewModel.getCountDownTimer().start()
    }
}
