/*
 * Loads rows of the country table into Country objects through Room, either once through a
 * suspending query or as LiveData that refreshes when the table changes. getCountries runs a fixed
 * SELECT sorted by name inside a Callable that CoroutinesRoom.execute runs, and maps each row
 * inline; every column must be present. observeCountries runs whatever query the caller passes and
 * maps rows through entityCursorConverter, which allows missing columns. Both methods query the
 * single RoomDatabase held in __db. Any Throwable raised while getCountries builds or starts its
 * query is rethrown through sneakyThrow without being wrapped.
 */
package app.country;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import androidx.room.CoroutinesRoom;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Suppresses the unchecked warning raised by the cast to the type variable T inside sneakyThrow.
 */
@SuppressWarnings("unchecked")
public final class CountryDaoImpl implements CountryDao {
  /**
   * Every query in this class runs against this database, and observeCountries also takes its
   * invalidation tracker from it. The field is final and is assigned once, in the constructor.
   */
  public final RoomDatabase __db;


  /**
   * Only stores the database; no query runs until one of the DAO methods is called.
   */
  public CountryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Builds one Country from the row the cursor is already on and never moves the cursor, so the
   * caller must position it first. Each column is looked up by name with getColumnIndex, which
   * returns -1 for an absent column instead of throwing. A query that selects only some columns
   * therefore still maps, and every field it omits falls back to a default.
   */
  public static Country entityCursorConverter(CountryDaoImpl dao, Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfFullName = cursor.getColumnIndex("full_name");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfLatinName = cursor.getColumnIndex("latin_name");
    final int _cursorIndexOfIsoName = cursor.getColumnIndex("iso_name");
    final int _cursorIndexOfUnName = cursor.getColumnIndex("un_name");
    final int _cursorIndexOfMotto = cursor.getColumnIndex("motto");
    final int _cursorIndexOfCapital = cursor.getColumnIndex("capital");
    final int _cursorIndexOfGovernment = cursor.getColumnIndex("government");
    final int _cursorIndexOfArea = cursor.getColumnIndex("area");
    final int _cursorIndexOfLandArea = cursor.getColumnIndex("land_area");
    final int _cursorIndexOfWaterArea = cursor.getColumnIndex("water_area");
    final int _cursorIndexOfPopulation = cursor.getColumnIndex("population");
    final int _cursorIndexOfPopulationDensity = cursor.getColumnIndex("population_density");
    final int _cursorIndexOfReligion = cursor.getColumnIndex("religion");
    final int _cursorIndexOfRace = cursor.getColumnIndex("race");
    final int _cursorIndexOfOfficialLanguage = cursor.getColumnIndex("official_language");
    final int _cursorIndexOfOtherLanguages = cursor.getColumnIndex("other_languages");
    final int _cursorIndexOfCurrency = cursor.getColumnIndex("currency");
    final int _cursorIndexOfTerrain = cursor.getColumnIndex("terrain");
    final int _cursorIndexOfClimate = cursor.getColumnIndex("climate");
    final int _cursorIndexOfNoBorderingCountries = cursor.getColumnIndex("no_bordering_countries");
    final int _cursorIndexOfGeoLat = cursor.getColumnIndex("geo_lat");
    final int _cursorIndexOfGeoLng = cursor.getColumnIndex("geo_lng");
    final int _cursorIndexOfGdp = cursor.getColumnIndex("gdp");
    final int _cursorIndexOfDomain = cursor.getColumnIndex("domain");
    final int _cursorIndexOfDataLanguage = cursor.getColumnIndex("data_language");
    final int _cursorIndexOfLocation = cursor.getColumnIndex("location");
    final int _cursorIndexOfDialingCode = cursor.getColumnIndex("dialing_code");
    final int _tmpId;
    // id is a primitive int and cannot hold null, so a missing id column becomes 0. For example, a
    // query of "SELECT name FROM country" yields Country objects with id 0, a name, and null in
    // every other field.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpFullName;
    // An absent column and an SQL NULL both give null. The -1 test comes first because the ||
    // short-circuits, so isNull is never called with the invalid index -1.
    if (_cursorIndexOfFullName == -1 || cursor.isNull(_cursorIndexOfFullName)) {
      _tmpFullName = null;
    } else {
      _tmpFullName = cursor.getString(_cursorIndexOfFullName);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpLatinName;
    if (_cursorIndexOfLatinName == -1 || cursor.isNull(_cursorIndexOfLatinName)) {
      _tmpLatinName = null;
    } else {
      _tmpLatinName = cursor.getString(_cursorIndexOfLatinName);
    }
    final String _tmpIsoName;
    if (_cursorIndexOfIsoName == -1 || cursor.isNull(_cursorIndexOfIsoName)) {
      _tmpIsoName = null;
    } else {
      _tmpIsoName = cursor.getString(_cursorIndexOfIsoName);
    }
    final String _tmpUnName;
    if (_cursorIndexOfUnName == -1 || cursor.isNull(_cursorIndexOfUnName)) {
      _tmpUnName = null;
    } else {
      _tmpUnName = cursor.getString(_cursorIndexOfUnName);
    }
    final String _tmpMotto;
    if (_cursorIndexOfMotto == -1 || cursor.isNull(_cursorIndexOfMotto)) {
      _tmpMotto = null;
    } else {
      _tmpMotto = cursor.getString(_cursorIndexOfMotto);
    }
    final String _tmpCapital;
    if (_cursorIndexOfCapital == -1 || cursor.isNull(_cursorIndexOfCapital)) {
      _tmpCapital = null;
    } else {
      _tmpCapital = cursor.getString(_cursorIndexOfCapital);
    }
    final String _tmpGovernment;
    if (_cursorIndexOfGovernment == -1 || cursor.isNull(_cursorIndexOfGovernment)) {
      _tmpGovernment = null;
    } else {
      _tmpGovernment = cursor.getString(_cursorIndexOfGovernment);
    }
    // Numeric fields are boxed Integers, so a NULL stored in the column stays null and can be told
    // apart from a stored 0.
    final Integer _tmpArea;
    if (_cursorIndexOfArea == -1 || cursor.isNull(_cursorIndexOfArea)) {
      _tmpArea = null;
    } else {
      _tmpArea = cursor.getInt(_cursorIndexOfArea);
    }
    final Integer _tmpLandArea;
    if (_cursorIndexOfLandArea == -1 || cursor.isNull(_cursorIndexOfLandArea)) {
      _tmpLandArea = null;
    } else {
      _tmpLandArea = cursor.getInt(_cursorIndexOfLandArea);
    }
    final Integer _tmpWaterArea;
    if (_cursorIndexOfWaterArea == -1 || cursor.isNull(_cursorIndexOfWaterArea)) {
      _tmpWaterArea = null;
    } else {
      _tmpWaterArea = cursor.getInt(_cursorIndexOfWaterArea);
    }
    final Integer _tmpPopulation;
    if (_cursorIndexOfPopulation == -1 || cursor.isNull(_cursorIndexOfPopulation)) {
      _tmpPopulation = null;
    } else {
      _tmpPopulation = cursor.getInt(_cursorIndexOfPopulation);
    }
    final Integer _tmpPopulationDensity;
    if (_cursorIndexOfPopulationDensity == -1 || cursor.isNull(_cursorIndexOfPopulationDensity)) {
      _tmpPopulationDensity = null;
    } else {
      _tmpPopulationDensity = cursor.getInt(_cursorIndexOfPopulationDensity);
    }
    final String _tmpReligion;
    if (_cursorIndexOfReligion == -1 || cursor.isNull(_cursorIndexOfReligion)) {
      _tmpReligion = null;
    } else {
      _tmpReligion = cursor.getString(_cursorIndexOfReligion);
    }
    final String _tmpRace;
    if (_cursorIndexOfRace == -1 || cursor.isNull(_cursorIndexOfRace)) {
      _tmpRace = null;
    } else {
      _tmpRace = cursor.getString(_cursorIndexOfRace);
    }
    final String _tmpOfficialLanguage;
    if (_cursorIndexOfOfficialLanguage == -1 || cursor.isNull(_cursorIndexOfOfficialLanguage)) {
      _tmpOfficialLanguage = null;
    } else {
      _tmpOfficialLanguage = cursor.getString(_cursorIndexOfOfficialLanguage);
    }
    final String _tmpOtherLanguages;
    if (_cursorIndexOfOtherLanguages == -1 || cursor.isNull(_cursorIndexOfOtherLanguages)) {
      _tmpOtherLanguages = null;
    } else {
      _tmpOtherLanguages = cursor.getString(_cursorIndexOfOtherLanguages);
    }
    final String _tmpCurrency;
    if (_cursorIndexOfCurrency == -1 || cursor.isNull(_cursorIndexOfCurrency)) {
      _tmpCurrency = null;
    } else {
      _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
    }
    final String _tmpTerrain;
    if (_cursorIndexOfTerrain == -1 || cursor.isNull(_cursorIndexOfTerrain)) {
      _tmpTerrain = null;
    } else {
      _tmpTerrain = cursor.getString(_cursorIndexOfTerrain);
    }
    final String _tmpClimate;
    if (_cursorIndexOfClimate == -1 || cursor.isNull(_cursorIndexOfClimate)) {
      _tmpClimate = null;
    } else {
      _tmpClimate = cursor.getString(_cursorIndexOfClimate);
    }
    final Integer _tmpNoBorderingCountries;
    if (_cursorIndexOfNoBorderingCountries == -1 || cursor.isNull(_cursorIndexOfNoBorderingCountries)) {
      _tmpNoBorderingCountries = null;
    } else {
      _tmpNoBorderingCountries = cursor.getInt(_cursorIndexOfNoBorderingCountries);
    }
    final Integer _tmpGeoLat;
    if (_cursorIndexOfGeoLat == -1 || cursor.isNull(_cursorIndexOfGeoLat)) {
      _tmpGeoLat = null;
    } else {
      _tmpGeoLat = cursor.getInt(_cursorIndexOfGeoLat);
    }
    final Integer _tmpGeoLng;
    if (_cursorIndexOfGeoLng == -1 || cursor.isNull(_cursorIndexOfGeoLng)) {
      _tmpGeoLng = null;
    } else {
      _tmpGeoLng = cursor.getInt(_cursorIndexOfGeoLng);
    }
    final Integer _tmpGdp;
    if (_cursorIndexOfGdp == -1 || cursor.isNull(_cursorIndexOfGdp)) {
      _tmpGdp = null;
    } else {
      _tmpGdp = cursor.getInt(_cursorIndexOfGdp);
    }
    final String _tmpDomain;
    if (_cursorIndexOfDomain == -1 || cursor.isNull(_cursorIndexOfDomain)) {
      _tmpDomain = null;
    } else {
      _tmpDomain = cursor.getString(_cursorIndexOfDomain);
    }
    final String _tmpDataLanguage;
    if (_cursorIndexOfDataLanguage == -1 || cursor.isNull(_cursorIndexOfDataLanguage)) {
      _tmpDataLanguage = null;
    } else {
      _tmpDataLanguage = cursor.getString(_cursorIndexOfDataLanguage);
    }
    final String _tmpLocation;
    if (_cursorIndexOfLocation == -1 || cursor.isNull(_cursorIndexOfLocation)) {
      _tmpLocation = null;
    } else {
      _tmpLocation = cursor.getString(_cursorIndexOfLocation);
    }
    final String _tmpDialingCode;
    if (_cursorIndexOfDialingCode == -1 || cursor.isNull(_cursorIndexOfDialingCode)) {
      _tmpDialingCode = null;
    } else {
      _tmpDialingCode = cursor.getString(_cursorIndexOfDialingCode);
    }
    // Arguments are matched to the Country constructor by position, not by name. Swapping two
    // arguments of the same type, such as name and full_name, would still compile but would fill
    // the wrong fields. This mapping and the one inside getCountries must follow the same order.
    return new Country(_tmpId,_tmpFullName,_tmpName,_tmpLatinName,_tmpIsoName,_tmpUnName,_tmpMotto,_tmpCapital,_tmpGovernment,_tmpArea,_tmpLandArea,_tmpWaterArea,_tmpPopulation,_tmpPopulationDensity,_tmpReligion,_tmpRace,_tmpOfficialLanguage,_tmpOtherLanguages,_tmpCurrency,_tmpTerrain,_tmpClimate,_tmpNoBorderingCountries,_tmpGeoLat,_tmpGeoLng,_tmpGdp,_tmpDomain,_tmpDataLanguage,_tmpLocation,_tmpDialingCode);
  }

  /**
   * Kotlin suspend method seen from Java: the Continuation parameter and the Object return type
   * carry the coroutine. The value returned is whatever CoroutinesRoom.execute returns for that
   * continuation, and the coroutine ends up with the full list of countries sorted by name.
   */
  @Override
  public Object getCountries(Continuation<? super List<Country>> completion) {
    try {
      final String _sql ="SELECT * FROM country ORDER BY name ASC";
      // Zero bind arguments because the SQL has no placeholders. The statement comes from Room's
      // pool, so it must be released after its last use; the finally block inside call does this.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // The signal is passed to CoroutinesRoom.execute, which ties the query's lifetime to the
      // calling coroutine.
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      final Callable<List<Country>> _callable = new Callable<List<Country>>() {
        @Override
        public List<Country> call() throws Exception {
          // Runs the statement on whichever thread the callable runs on. The finally block closes
          // the cursor whether mapping finishes or throws.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Unlike entityCursorConverter, every column is required here: getColumnIndexOrThrow
            // throws instead of returning -1. This is consistent because SELECT * returns all
            // columns of the table. The indexes are resolved once, before the loop, and reused for
            // every row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLatinName = CursorUtil.getColumnIndexOrThrow(_cursor, "latin_name");
            final int _cursorIndexOfIsoName = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_name");
            final int _cursorIndexOfUnName = CursorUtil.getColumnIndexOrThrow(_cursor, "un_name");
            final int _cursorIndexOfMotto = CursorUtil.getColumnIndexOrThrow(_cursor, "motto");
            final int _cursorIndexOfCapital = CursorUtil.getColumnIndexOrThrow(_cursor, "capital");
            final int _cursorIndexOfGovernment = CursorUtil.getColumnIndexOrThrow(_cursor, "government");
            final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
            final int _cursorIndexOfLandArea = CursorUtil.getColumnIndexOrThrow(_cursor, "land_area");
            final int _cursorIndexOfWaterArea = CursorUtil.getColumnIndexOrThrow(_cursor, "water_area");
            final int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "population");
            final int _cursorIndexOfPopulationDensity = CursorUtil.getColumnIndexOrThrow(_cursor, "population_density");
            final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "religion");
            final int _cursorIndexOfRace = CursorUtil.getColumnIndexOrThrow(_cursor, "race");
            final int _cursorIndexOfOfficialLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "official_language");
            final int _cursorIndexOfOtherLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "other_languages");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfTerrain = CursorUtil.getColumnIndexOrThrow(_cursor, "terrain");
            final int _cursorIndexOfClimate = CursorUtil.getColumnIndexOrThrow(_cursor, "climate");
            final int _cursorIndexOfNoBorderingCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "no_bordering_countries");
            final int _cursorIndexOfGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lat");
            final int _cursorIndexOfGeoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lng");
            final int _cursorIndexOfGdp = CursorUtil.getColumnIndexOrThrow(_cursor, "gdp");
            final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
            final int _cursorIndexOfDataLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "data_language");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfDialingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dialing_code");
            // The list is sized to the row count up front; for example, 200 rows give a capacity
            // of 200, so adding items never regrows it. An empty table yields an empty list, not
            // null.
            final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Country _item;
              final int _tmpId;
              // id is read with no NULL check because it maps to a primitive int.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpFullName;
              if (_cursor.isNull(_cursorIndexOfFullName)) {
                _tmpFullName = null;
              } else {
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpLatinName;
              if (_cursor.isNull(_cursorIndexOfLatinName)) {
                _tmpLatinName = null;
              } else {
                _tmpLatinName = _cursor.getString(_cursorIndexOfLatinName);
              }
              final String _tmpIsoName;
              if (_cursor.isNull(_cursorIndexOfIsoName)) {
                _tmpIsoName = null;
              } else {
                _tmpIsoName = _cursor.getString(_cursorIndexOfIsoName);
              }
              final String _tmpUnName;
              if (_cursor.isNull(_cursorIndexOfUnName)) {
                _tmpUnName = null;
              } else {
                _tmpUnName = _cursor.getString(_cursorIndexOfUnName);
              }
              final String _tmpMotto;
              if (_cursor.isNull(_cursorIndexOfMotto)) {
                _tmpMotto = null;
              } else {
                _tmpMotto = _cursor.getString(_cursorIndexOfMotto);
              }
              final String _tmpCapital;
              if (_cursor.isNull(_cursorIndexOfCapital)) {
                _tmpCapital = null;
              } else {
                _tmpCapital = _cursor.getString(_cursorIndexOfCapital);
              }
              final String _tmpGovernment;
              if (_cursor.isNull(_cursorIndexOfGovernment)) {
                _tmpGovernment = null;
              } else {
                _tmpGovernment = _cursor.getString(_cursorIndexOfGovernment);
              }
              final Integer _tmpArea;
              if (_cursor.isNull(_cursorIndexOfArea)) {
                _tmpArea = null;
              } else {
                _tmpArea = _cursor.getInt(_cursorIndexOfArea);
              }
              final Integer _tmpLandArea;
              if (_cursor.isNull(_cursorIndexOfLandArea)) {
                _tmpLandArea = null;
              } else {
                _tmpLandArea = _cursor.getInt(_cursorIndexOfLandArea);
              }
              final Integer _tmpWaterArea;
              if (_cursor.isNull(_cursorIndexOfWaterArea)) {
                _tmpWaterArea = null;
              } else {
                _tmpWaterArea = _cursor.getInt(_cursorIndexOfWaterArea);
              }
              final Integer _tmpPopulation;
              if (_cursor.isNull(_cursorIndexOfPopulation)) {
                _tmpPopulation = null;
              } else {
                _tmpPopulation = _cursor.getInt(_cursorIndexOfPopulation);
              }
              final Integer _tmpPopulationDensity;
              if (_cursor.isNull(_cursorIndexOfPopulationDensity)) {
                _tmpPopulationDensity = null;
              } else {
                _tmpPopulationDensity = _cursor.getInt(_cursorIndexOfPopulationDensity);
              }
              final String _tmpReligion;
              if (_cursor.isNull(_cursorIndexOfReligion)) {
                _tmpReligion = null;
              } else {
                _tmpReligion = _cursor.getString(_cursorIndexOfReligion);
              }
              final String _tmpRace;
              if (_cursor.isNull(_cursorIndexOfRace)) {
                _tmpRace = null;
              } else {
                _tmpRace = _cursor.getString(_cursorIndexOfRace);
              }
              final String _tmpOfficialLanguage;
              if (_cursor.isNull(_cursorIndexOfOfficialLanguage)) {
                _tmpOfficialLanguage = null;
              } else {
                _tmpOfficialLanguage = _cursor.getString(_cursorIndexOfOfficialLanguage);
              }
              final String _tmpOtherLanguages;
              if (_cursor.isNull(_cursorIndexOfOtherLanguages)) {
                _tmpOtherLanguages = null;
              } else {
                _tmpOtherLanguages = _cursor.getString(_cursorIndexOfOtherLanguages);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final String _tmpTerrain;
              if (_cursor.isNull(_cursorIndexOfTerrain)) {
                _tmpTerrain = null;
              } else {
                _tmpTerrain = _cursor.getString(_cursorIndexOfTerrain);
              }
              final String _tmpClimate;
              if (_cursor.isNull(_cursorIndexOfClimate)) {
                _tmpClimate = null;
              } else {
                _tmpClimate = _cursor.getString(_cursorIndexOfClimate);
              }
              final Integer _tmpNoBorderingCountries;
              if (_cursor.isNull(_cursorIndexOfNoBorderingCountries)) {
                _tmpNoBorderingCountries = null;
              } else {
                _tmpNoBorderingCountries = _cursor.getInt(_cursorIndexOfNoBorderingCountries);
              }
              final Integer _tmpGeoLat;
              if (_cursor.isNull(_cursorIndexOfGeoLat)) {
                _tmpGeoLat = null;
              } else {
                _tmpGeoLat = _cursor.getInt(_cursorIndexOfGeoLat);
              }
              final Integer _tmpGeoLng;
              if (_cursor.isNull(_cursorIndexOfGeoLng)) {
                _tmpGeoLng = null;
              } else {
                _tmpGeoLng = _cursor.getInt(_cursorIndexOfGeoLng);
              }
              final Integer _tmpGdp;
              if (_cursor.isNull(_cursorIndexOfGdp)) {
                _tmpGdp = null;
              } else {
                _tmpGdp = _cursor.getInt(_cursorIndexOfGdp);
              }
              final String _tmpDomain;
              if (_cursor.isNull(_cursorIndexOfDomain)) {
                _tmpDomain = null;
              } else {
                _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
              }
              final String _tmpDataLanguage;
              if (_cursor.isNull(_cursorIndexOfDataLanguage)) {
                _tmpDataLanguage = null;
              } else {
                _tmpDataLanguage = _cursor.getString(_cursorIndexOfDataLanguage);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final String _tmpDialingCode;
              if (_cursor.isNull(_cursorIndexOfDialingCode)) {
                _tmpDialingCode = null;
              } else {
                _tmpDialingCode = _cursor.getString(_cursorIndexOfDialingCode);
              }
              // Same positional argument order as in entityCursorConverter; if Country's
              // constructor changes, both places must change together.
              _item = new Country(_tmpId,_tmpFullName,_tmpName,_tmpLatinName,_tmpIsoName,_tmpUnName,_tmpMotto,_tmpCapital,_tmpGovernment,_tmpArea,_tmpLandArea,_tmpWaterArea,_tmpPopulation,_tmpPopulationDensity,_tmpReligion,_tmpRace,_tmpOfficialLanguage,_tmpOtherLanguages,_tmpCurrency,_tmpTerrain,_tmpClimate,_tmpNoBorderingCountries,_tmpGeoLat,_tmpGeoLng,_tmpGdp,_tmpDomain,_tmpDataLanguage,_tmpLocation,_tmpDialingCode);
              // Rows are appended in cursor order, so the list keeps the ascending name order from
              // the SQL.
              _result.add(_item);
            }
            return _result;
          } finally {
            // The cursor is closed first, then the pooled statement is released. Both sit in
            // finally, so a failure in any getInt or getString call still frees them.
            _cursor.close();
            _statement.release();
          }
        }
      };
      // false means the callable is not wrapped in a transaction. CoroutinesRoom.execute runs the
      // callable for the coroutine and hands its list back through the continuation.
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, completion);
    } catch (Throwable throwable) {
      // sneakyThrow itself throws, so this throw is never reached; it only lets the compiler see
      // that the method ends on every path.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Returns LiveData that re-runs the caller's query whenever Room's tracker reports a change to
   * the country table. Because rows go through entityCursorConverter, the query may select any
   * subset of the columns. Only changes to country trigger a re-run, so changes to other tables
   * named in the query do not refresh the LiveData.
   */
  @Override
  public LiveData<List<Country>> observeCountries(SupportSQLiteQuery query) {
    InvalidationTracker tracker = __db.getInvalidationTracker();
    // Lists the tables the tracker should watch for this LiveData; here that is just country.
    String[] tableNames = new String[1];
    tableNames[0] = "country";
    Callable<List<Country>> _callable = new Callable<List<Country>>() {
      @Override
      public List<Country> call() throws Exception {
        // Here only the cursor is closed afterwards; nothing in this method releases the query
        // object it was given.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // An empty result gives an empty list, not null.
          final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // entityCursorConverter reads only the current row, so moveToNext must advance the
            // cursor before each call. The loop stops once moveToNext returns false after the last
            // row.
            _result.add(entityCursorConverter(CountryDaoImpl.this, _cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    };
    // false means each re-run is not wrapped in a transaction. The tracker runs the callable again
    // for every change it reports to the listed tables.
    return tracker.createLiveData(tableNames, false, _callable);
  }

  /**
   * Rethrows any Throwable, checked or not, without wrapping it and without declaring it. The cast
   * to the type variable T is erased at runtime, and at the call site T is inferred as an
   * unchecked type, so the compiler asks for no throws clause. The RuntimeException return type
   * only lets callers write "throw sneakyThrow(e)"; the method never actually returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
