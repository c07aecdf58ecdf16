/*
 * Runs a timed country quiz as an Android view model. startTheGame builds a half-second countdown
 * timer, stores it and launches CountriesLoader with this view model. askQuestion draws four
 * countries from allCountriesInDatabase and posts one of three question kinds to currentQuestion.
 * Each answer call adjusts score and timeLeft, then asks the next question. The timer counts
 * timeLeft down while isBusy is false. When time runs out, or a tick finds isBusy set, the timer
 * ends the game, stores the end time, and saves and uploads a new high score.
 */
package app.atlas.quiz;

import android.app.Application;
import android.content.Context;
import android.os.CountDownTimer;
import android.provider.Settings;

import com.google.firebase.firestore.FirebaseFirestore;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.firebase.firestore.CollectionReference;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.atlas.core.country.data.CountryRepository;
import app.atlas.core.country.data.ScorePreferences;
import app.atlas.core.country.data.ScoreSubmitListener;
import app.country.Country;
import app.country.CountryDao;
import app.country.TestQuestion;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import pars.toranj.atlas.Infrastructure.Model.AppDatabase;

public final class QuizViewModel extends AndroidViewModel {
   /**
    * Pool that askQuestion draws from; it must be set before the first question, or askQuestion
    * throws.
    */
   public List<Country> allCountriesInDatabase;
   /**
    * Set by startTheGame and read through getCountDownTimer, which throws while this is still
    * null.
    */
   public CountDownTimer countDownTimer;
   public MutableLiveData<Integer> score;
   public MutableLiveData<Integer> questionCount;
   public final int choiceCount;
   /**
    * Counted in timer ticks, so a full clock of 100 lasts 50 seconds.
    */
   public final int maxTime;
   public MutableLiveData<Integer> timeLeft;
   /**
    * Holds the choiceCount countries of the current question. They are drawn with replacement, so
    * one country can appear twice, and askComparisonQuestion reorders the list in place.
    */
   public ArrayList<Country> questionedCountries;
   public MutableLiveData<TestQuestion> currentQuestion;
   public final CountryRepository countryRepository;
   public ScorePreferences scorePreferences;
   /**
    * Starts true. onTick counts down only while this is false, and it handles a tick that finds it
    * true the same way as running out of time.
    */
   public boolean isBusy;

   public QuizViewModel(Application application) {
      super(application);
      this.score = new MutableLiveData<>(0);
      this.questionCount = new MutableLiveData<>(0);
      this.choiceCount = 4;
      this.maxTime = 100;
      this.timeLeft = new MutableLiveData<>(this.maxTime);
      this.questionedCountries = new ArrayList<>();
      this.currentQuestion = new MutableLiveData<>();
      // Builds the shared Room database the first time any QuizViewModel is made, seeded from the
      // bundled asset; later instances reuse AppDatabase.instance.
      if (AppDatabase.instance == null) {
         RoomDatabase.Builder builder = Room.databaseBuilder(application, AppDatabase.class, "atlas.db");
         // On a schema version mismatch, Room recreates the database instead of failing to open.
         builder.fallbackToDestructiveMigration();
         // Lets DAO calls run on the main thread without Room throwing.
         builder.allowMainThreadQueries();
         builder.createFromAsset("database/atlas.db");
         AppDatabase.instance = (AppDatabase) builder.build();
      }

      AppDatabase database = AppDatabase.instance;
      Intrinsics.checkNotNull(database);
      CountryDao countryDao = database.countryDao();
      this.countryRepository = new CountryRepository(countryDao);
      Context applicationContext = application.getApplicationContext();
      this.scorePreferences = new ScorePreferences(applicationContext);
      // The game stays marked busy until startTheGame's task or askQuestion clears the flag.
      this.isBusy = true;
   }

   // Asks which of the questioned countries is the smallest or biggest in a random attribute
   public final void askComparisonQuestion() {
      TestQuestion question = new TestQuestion();
      // Draws 0 or 1 with even odds; 0 asks for the smallest.
      boolean smallest = RangesKt.random(RangesKt.until(0, 2), Random.Default) == 0;

      int count = this.choiceCount;
      // Choices keep the draw order from before the sort below, so sorting decides which country
      // is the answer but never moves a button.
      for (int index = 0; index < count; index++) {
         question.choices.add(String.valueOf(this.questionedCountries.get(index).name));
      }

      question.points = 10;
      question.penalty = 1;
      question.reward = 2;
      Random.Default random = Random.Default;
      String attribute;
      // A draw of 0 to 9 weights the attribute: population 4 in 10, area 3, land area 2 and water
      // area 1.
      switch (RangesKt.random(RangesKt.until(0, 10), random)) {
      case 0:
      case 1:
      case 2:
      case 3:
         // FieldComparator sorts ascending, so afterwards index 0 holds the lowest value and the
         // last index the highest.
         if (this.questionedCountries.size() > 1) {
            CollectionsKt.sortWith(this.questionedCountries, new FieldComparator<>(0));
         }

         attribute = "Population size";
         break;
      case 4:
      case 5:
      case 6:
         if (this.questionedCountries.size() > 1) {
            CollectionsKt.sortWith(this.questionedCountries, new FieldComparator<>(1));
         }

         attribute = "Area";
         break;
      case 7:
      case 8:
         if (this.questionedCountries.size() > 1) {
            CollectionsKt.sortWith(this.questionedCountries, new FieldComparator<>(2));
         }

         attribute = "Land area";
         break;
      case 9:
         if (this.questionedCountries.size() > 1) {
            CollectionsKt.sortWith(this.questionedCountries, new FieldComparator<>(3));
         }

         Integer waterArea = this.questionedCountries.get(0).waterArea;
         // Nulls sort first, so any null water area among the four lands at index 0 and
         // checkNotNull throws.
         Intrinsics.checkNotNull(waterArea);
         // Too little water to compare: ask another question instead
         if (waterArea.intValue() <= 1) {
            // The retry keeps the same four countries but makes fresh draws of smallest and
            // attribute. It repeats for as long as water is drawn and its minimum stays at 1 or
            // less.
            askComparisonQuestion();
            return;
         }

         // Water questions pay 100 points with no time penalty. answer() treats 100 or more points
         // as a full time refill, so this reward is never read there.
         question.points = 100;
         question.penalty = 0;
         question.reward = 1000;
         attribute = "Water area";
         break;
      default:
         attribute = "";
         break;
      }

      Country answer;
      // After the sort, index 0 is the smallest and index choiceCount - 1 (3) is the biggest. The
      // sort is stable, so when values tie, the draw order decides.
      if (smallest) {
         answer = this.questionedCountries.get(0);
      } else {
         answer = this.questionedCountries.get(this.choiceCount - 1);
      }

      // indexOf returns the first matching name, so if the answer country was drawn twice, the
      // earlier button counts as correct.
      question.correctAnswer = question.choices.indexOf(String.valueOf(answer.name));
      String[] titles = new String[]{
            "Which one is " + (smallest ? "Smallest" : "Biggest") + " in " + attribute + '?',
            "Which one of these countries has the " + (smallest ? "Smallest" : "Biggest") + " amount of " + attribute + '?'};
      // One of the two phrasings is picked at random.
      question.setTitle(titles[RangesKt.random(RangesKt.until(0, 2), random)]);
      this.currentQuestion.setValue(question);
   }

   // Picks new countries and posts a question of a random kind
   public final void askQuestion() {
      this.isBusy = true;
      int count = this.choiceCount;
      // Four countries are drawn uniformly and independently from the whole pool, so repeats are
      // possible. An empty pool makes the random draw throw on its empty range.
      this.questionedCountries.clear();
      if (count > 0) {
         int added = 0;
         do {
            added++;
            ArrayList<Country> countries = this.questionedCountries;
            List<Country> allCountries = this.allCountriesInDatabase;
            if (allCountries == null) {
               Intrinsics.throwUninitializedPropertyAccessException("allCountriesInDatabase");
               throw null;
            }

            countries.add(allCountries.get(RangesKt.random(RangesKt.until(0, allCountries.size()), Random.Default)));
         } while (added < count);
      }

      Random.Default random = Random.Default;
      // Each kind has even odds. 0 is a comparison, 1 names a country and asks for its attribute
      // value, and 2 shows a value and asks for the country.
      int questionType = RangesKt.random(RangesKt.until(0, 3), random);
      if (questionType != 0) {
         String value = "";
         if (questionType != 1) {
            if (questionType == 2) {
               TestQuestion question = new TestQuestion();
               question.points = 10;
               question.penalty = 1;
               question.reward = 2;
               // The target is a random position among the four, and the choices are the country
               // names in draw order, so correctAnswer is that position.
               int answerIndex = RangesKt.random(RangesKt.until(0, this.questionedCountries.size()), random);
               question.correctAnswer = answerIndex;
               int size = this.questionedCountries.size();
               for (int index = 0; index < size; index++) {
                  question.choices.add(String.valueOf(this.questionedCountries.get(index).name));
               }

               Random.Default titleRandom = Random.Default;
               String attribute;
               // The draw of 0 to 9 gives population 4 in 10, area 3, ISO 2 and the neighbors case
               // 1.
               switch (RangesKt.random(RangesKt.until(0, 10), titleRandom)) {
               case 0:
               case 1:
               case 2:
               case 3:
                  // Numbers get US digit grouping, so a population of 1234567 shows as 1,234,567.
                  value = NumberFormat.getNumberInstance(Locale.US).format(this.questionedCountries.get(answerIndex).population);
                  attribute = "Population size";
                  break;
               case 4:
               case 5:
               case 6:
                  value = NumberFormat.getNumberInstance(Locale.US).format(this.questionedCountries.get(answerIndex).area);
                  attribute = "Area";
                  break;
               case 7:
               case 8:
                  value = String.valueOf(this.questionedCountries.get(answerIndex).iso);
                  attribute = "ISO name";
                  break;
               case 9:
                  value = String.valueOf(this.questionedCountries.get(answerIndex).noBorder);
                  // Worth 100 points, so a correct answer makes answer refill the clock fully,
                  // while a wrong one costs no time.
                  question.points = 100;
                  question.penalty = 0;
                  question.reward = 1000;
                  attribute = "Number of neighbors";
                  break;
               case 10:
               case 11:
               case 20:
                  value = String.valueOf(this.questionedCountries.get(answerIndex).un);
                  attribute = "UN name";
                  break;
               case 12:
               case 13:
               case 14:
               case 15:
               case 16:
                  value = String.valueOf(this.questionedCountries.get(answerIndex).capital);
                  attribute = "Capital";
                  break;
               case 17:
               case 18:
               case 19:
                  value = String.valueOf(this.questionedCountries.get(answerIndex).currency);
                  attribute = "Currency";
                  break;
               case 21:
               case 22:
               case 23:
                  value = String.valueOf(this.questionedCountries.get(answerIndex).dialingCode);
                  attribute = "Dialing code";
                  break;
               case 24:
               case 25:
                  value = String.valueOf(this.questionedCountries.get(answerIndex).domain);
                  attribute = "Internet domain";
                  break;
               default:
                  attribute = "";
                  break;
               }

               // Example title: "1,234,567 is Population size of ...".
               String[] titles = new String[]{value + " is " + attribute + " of ...", value + " is " + attribute + " of which country"};
               question.setTitle(titles[RangesKt.random(RangesKt.until(0, 2), titleRandom)]);
               this.currentQuestion.setValue(question);
            }
         } else {
            TestQuestion question = new TestQuestion();
            question.points = 10;
            question.penalty = 1;
            question.reward = 2;
            // The target is picked the same way. The choices below are the four countries' values
            // for one attribute in draw order, so the target's value sits at answerIndex.
            int answerIndex = RangesKt.random(RangesKt.until(0, this.questionedCountries.size()), random);
            question.correctAnswer = answerIndex;
            String attribute;
            // The draw of 0 to 9 gives population 4 in 10, area 3, ISO 2 and UN name 1. None of
            // these cases change points, penalty or reward.
            switch (RangesKt.random(RangesKt.until(0, 10), random)) {
            case 0:
            case 1:
            case 2:
            case 3:
               // Only the index is checked, so when two countries share a value, two buttons show
               // the same text but only the one at answerIndex scores.
               for (int index = 0; index < this.choiceCount; index++) {
                  question.choices.add(NumberFormat.getNumberInstance(Locale.US).format(this.questionedCountries.get(index).population));
               }

               attribute = "Population size";
               break;
            case 4:
            case 5:
            case 6:
               for (int index = 0; index < this.choiceCount; index++) {
                  question.choices.add(NumberFormat.getNumberInstance(Locale.US).format(this.questionedCountries.get(index).area));
               }

               attribute = "Area";
               break;
            case 7:
            case 8:
               for (int index = 0; index < this.choiceCount; index++) {
                  question.choices.add(String.valueOf(this.questionedCountries.get(index).iso));
               }

               attribute = "ISO name";
               break;
            case 9:
            case 10:
            case 11:
            case 20:
               for (int index = 0; index < this.choiceCount; index++) {
                  question.choices.add(String.valueOf(this.questionedCountries.get(index).un));
               }

               attribute = "UN name";
               break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
               for (int index = 0; index < this.choiceCount; index++) {
                  question.choices.add(String.valueOf(this.questionedCountries.get(index).capital));
               }

               attribute = "Capital";
               break;
            case 17:
            case 18:
            case 19:
               for (int index = 0; index < this.choiceCount; index++) {
                  question.choices.add(String.valueOf(this.questionedCountries.get(index).currency));
               }

               attribute = "Currency";
               break;
            case 21:
            case 22:
            case 23:
               for (int index = 0; index < this.choiceCount; index++) {
                  question.choices.add(String.valueOf(this.questionedCountries.get(index).dialingCode));
               }

               attribute = "Dialing code";
               break;
            case 24:
            case 25:
               for (int index = 0; index < this.choiceCount; index++) {
                  question.choices.add(String.valueOf(this.questionedCountries.get(index).domain));
               }

               attribute = "Internet domain";
               break;
            default:
               attribute = "";
               break;
            }

            String[] titles = new String[]{
                  "What is " + attribute + " of " + this.questionedCountries.get(answerIndex).name,
                  "Which one is " + attribute + " of " + this.questionedCountries.get(answerIndex).name};
            question.setTitle(titles[RangesKt.random(RangesKt.until(0, 2), Random.Default)]);
            this.currentQuestion.setValue(question);
         }
      } else {
         // The comparison kind reuses the four countries just drawn.
         askComparisonQuestion();
      }

      // Cleared only after a question is posted, so onTick resumes counting down once the new
      // question is out.
      this.isBusy = false;
   }

   /**
    * Launches CountriesLoader and stores a fresh timer. The timer's total of Long.MAX_VALUE
    * means it never finishes on its own, so the game ends only through onTick.
    */
   public final void startTheGame() {
      // Coroutine body that marks the view model busy, launches CountriesLoader in viewModelScope
      // and clears the flag. launch returns without waiting, so isBusy can be false again before
      // loading finishes.
      final class LaunchGameTask extends SuspendLambda implements Function2<Object, Object, Object> {
         @Override
         public Object invoke(Object scope, Object continuation) {
            QuizViewModel viewModel = QuizViewModel.this;
            Unit unit = Unit.INSTANCE;
            ResultKt.throwOnFailure(unit);
            viewModel.isBusy = true;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (loaderScope, loaderContinuation) -> new CountriesLoader(viewModel).loadCountries(loaderContinuation));
            viewModel.isBusy = false;
            return unit;
         }

         @Override
         public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            QuizViewModel viewModel = QuizViewModel.this;
            viewModel.isBusy = true;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (loaderScope, loaderContinuation) -> new CountriesLoader(viewModel).loadCountries(loaderContinuation));
            QuizViewModel.this.isBusy = false;
            return Unit.INSTANCE;
         }

         public LaunchGameTask(Continuation<? super LaunchGameTask> completion) {
            // The 2 is the lambda's arity, matching Function2.
            super(2, (Continuation) completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new LaunchGameTask((Continuation) completion);
         }
      }

      // Ticks every 500 ms, so one unit of timeLeft is half a second.
      CountDownTimer timer = new CountDownTimer(Long.MAX_VALUE, 500L) {
         @Override
         public void onTick(long millisUntilFinished) {
            Integer remaining = QuizViewModel.this.timeLeft.getValue();
            Intrinsics.checkNotNull(remaining);
            // Counts down by one only when time remains and the game is not busy. With 1 left, the
            // tick posts 0 and the next tick takes the stop path.
            if (remaining.intValue() > 0) {
               QuizViewModel viewModel = QuizViewModel.this;
               if (!viewModel.isBusy) {
                  MutableLiveData<Integer> time = viewModel.timeLeft;
                  Integer current = time.getValue();
                  // postValue applies the change later on the main thread, so a getValue right
                  // after may still return the old number.
                  time.postValue(current != null ? Integer.valueOf(current.intValue() - 1) : null);
                  return;
               }
            }

            // Out of time or busy: stop the game, save the result and submit a new high score
            QuizViewModel viewModel = QuizViewModel.this;
            // Replaces the visible question with an empty TestQuestion.
            viewModel.currentQuestion.postValue(new TestQuestion());
            viewModel.isBusy = true;
            viewModel.getCountDownTimer().cancel();
            long playedTime = System.currentTimeMillis();
            // Saves the end time in the PARS preferences whether or not the score is a record.
            viewModel.scorePreferences.context.getSharedPreferences("PARS", Context.MODE_PRIVATE).edit().putLong("LTP", playedTime).apply();
            Integer finalScore = viewModel.score.getValue();
            Intrinsics.checkNotNull(finalScore);
            // Only a score strictly above the stored high score is saved and uploaded; a tie does
            // nothing more.
            if (finalScore.intValue() > viewModel.scorePreferences.getHighScore()) {
               viewModel.scorePreferences.context.getSharedPreferences("PARS", Context.MODE_PRIVATE).edit().putInt("HS", finalScore).apply();
               Integer submittedScore = viewModel.score.getValue();
               if (submittedScore != null) {
                  Ref.ObjectRef result = new Ref.ObjectRef<>();
                  result.element = new MutableLiveData<>();
                  Pair[] pairs = new Pair[3];
                  Long time = System.currentTimeMillis();
                  pairs[0] = new Pair<>("time", time);
                  Context context = viewModel.scorePreferences.context;
                  // The device's ANDROID_ID goes into the uploaded record next to the time and
                  // score.
                  String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                  pairs[1] = new Pair<>("device_id", androidId);
                  pairs[2] = new Pair<>("score", submittedScore);
                  // mapCapacity sizes the HashMap so the three entries fit without rehashing.
                  int capacity = MapsKt.mapCapacity(3);
                  HashMap map = new HashMap<>(capacity);
                  for (int index = 0; index < 3; index++) {
                     Pair pair = pairs[index];
                     map.put(pair.getFirst(), pair.getSecond());
                  }

                  CollectionReference collection = FirebaseFirestore.getInstance().collection("test_score");
                  // Random 20-character document id
                  StringBuilder builder = new StringBuilder();
                  // Each of the 20 characters is picked from a set of 62 letters and digits,
                  // giving 62^20 possible ids.
                  for (int index = 0; index < 20; index++) {
                     builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
                           .charAt(Random.Default.nextInt(62)));
                  }

                  String documentId = builder.toString();
                  // The single write is handed on, and its outcome goes to ScoreSubmitListener together
                  // with result.
                  collection.document(documentId).set(map).addOnCompleteListener(new ScoreSubmitListener(result));
               }
            }
         }

         @Override
         public void onFinish() {
         }
      };
      this.countDownTimer = timer;
      // Launched once the timer is stored: a query that returns at once lets CountriesLoader start it
      // before this method ends.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchGameTask(null));
   }

   /**
    * Counts the answer and updates score and timeLeft from the current question's points, reward
    * and penalty. It then asks the next question whether the answer was right or wrong. It throws
    * if no question has been posted yet.
    */
   public final void answer(int choice) {
      MutableLiveData<Integer> questions = this.questionCount;
      Integer answered = questions.getValue();
      // A null count stays null rather than restarting at 1.
      questions.setValue(answered == null ? null : Integer.valueOf(answered.intValue() + 1));
      TestQuestion question = this.currentQuestion.getValue();
      Intrinsics.checkNotNull(question);
      if (choice == question.correctAnswer) {
         Integer currentScore = this.score.getValue();
         Integer newScore = null;
         if (currentScore != null) {
            // With 10 points and a score of 30, the new score is 40; a null score stays null.
            newScore = currentScore + question.points;
         }

         this.score.setValue(newScore);
         // Questions worth 100 or more points refill time to maxTime. Others add reward * 10,
         // capped at maxTime. With reward 2, 85 left gives 105, capped to 100, while 60 left gives
         // 80.
         if (question.points < 100) {
            Integer remaining = this.timeLeft.getValue();
            Intrinsics.checkNotNull(remaining);
            int extended = question.reward * 10 + remaining;
            if (extended < this.maxTime) {
               this.timeLeft.setValue(extended);
            } else {
               this.timeLeft.setValue(this.maxTime);
            }
         } else {
            this.timeLeft.setValue(this.maxTime);
         }
      } else {
         Integer currentTime = this.timeLeft.getValue();
         Intrinsics.checkNotNull(currentTime);
         // A wrong answer takes off penalty * 10 with no floor. With 5 left and penalty 1 the
         // result is -5, and the next tick ends the game.
         this.timeLeft.setValue(currentTime - question.penalty * 10);
      }

      // A new question is built even when a wrong answer pushed timeLeft to zero or below; the
      // next tick then ends the game.
      askQuestion();
   }

   @Override
   public void onCleared() {
      // Throws if the view model is cleared before startTheGame has stored a timer.
      getCountDownTimer().cancel();
   }

   public final CountDownTimer getCountDownTimer() {
      CountDownTimer timer = this.countDownTimer;
      if (timer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
         throw null;
      }

      return timer;
   }

   public final void restartGame() {
      // postValue defers these resets to the main thread, while cancel and startTheGame run at
      // once. startTheGame then builds a new timer and launches CountriesLoader again.
      this.timeLeft.postValue(this.maxTime);
      this.score.postValue(0);
      this.questionCount.postValue(0);
      getCountDownTimer().cancel();
      startTheGame();
   }
}
