-- The prepackaged dictionary (assets/database/fjalor.db, built from this script by the Maven build).
-- Tables as Room's entities define them (AppDatabase_Impl's CREATE statements); version 1 as in @Database.
PRAGMA user_version = 1;

CREATE TABLE `words_al_de` (`_id` INTEGER NOT NULL, `word` TEXT NOT NULL, `meaning` TEXT, `usage` TEXT, `category` TEXT, `txt2speech` TEXT, `lang` INTEGER, PRIMARY KEY(`_id`));
CREATE INDEX `index_words_al_de_word` ON `words_al_de` (`word`);
CREATE TABLE `words_de_al` (`_id` INTEGER NOT NULL, `word` TEXT NOT NULL, `meaning` TEXT, `usage` TEXT, `category` TEXT, `txt2speech` TEXT, `lang` INTEGER, PRIMARY KEY(`_id`));
CREATE INDEX `index_words_de_al_word` ON `words_de_al` (`word`);
CREATE TABLE `usages_al` (`_id` INTEGER NOT NULL, `word_id` INTEGER, `al` TEXT, `de` TEXT, `description` TEXT, PRIMARY KEY(`_id`), FOREIGN KEY(`word_id`) REFERENCES `words_de_al`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE );
CREATE INDEX `index_usages_al_word_id` ON `usages_al` (`word_id`);
CREATE TABLE `sentence_usages_al` (`_id` INTEGER NOT NULL, `word_id` INTEGER NOT NULL, `sentence` TEXT NOT NULL, `translation` TEXT, PRIMARY KEY(`_id`));
CREATE INDEX `index_sentence_usages_al_word_id` ON `sentence_usages_al` (`word_id`);

INSERT INTO words_al_de (_id, word, meaning, usage, category, txt2speech, lang) VALUES
    (1, 'shtëpi', 'Haus', NULL, NULL, NULL, 0),
    (2, 'libër', 'Buch', NULL, NULL, NULL, 0),
    (3, 'ujë', 'Wasser', NULL, NULL, NULL, 0),
    (4, 'qen', 'Hund', NULL, NULL, NULL, 0),
    (5, 'faleminderit', 'danke', NULL, NULL, NULL, 0);

INSERT INTO words_de_al (_id, word, meaning, usage, category, txt2speech, lang) VALUES
    (1, 'Haus', 'shtëpi', 'Das Haus ist alt.', NULL, NULL, 1),
    (2, 'Buch', 'libër', 'Das Buch ist neu.', NULL, NULL, 1),
    (3, 'Wasser', 'ujë', NULL, NULL, NULL, 1),
    (4, 'Hund', 'qen', 'Der Hund bellt.', NULL, NULL, 1),
    (5, 'danke', 'faleminderit', 'Danke schön!', NULL, NULL, 1);

INSERT INTO usages_al (_id, word_id, al, de, description) VALUES
    (1, 1, 'shtëpi e madhe', 'ein großes Haus', NULL),
    (2, 1, 'në shtëpi', 'zu Hause', 'Për vendin ku je.'),
    (3, 2, 'libër i ri', 'ein neues Buch', NULL);

INSERT INTO sentence_usages_al (_id, word_id, sentence, translation) VALUES
    (1, 1, 'Das Haus ist groß.', 'Shtëpia është e madhe.'),
    (2, 1, 'Ich bin zu Hause.', 'Unë jam në shtëpi.'),
    (3, 2, 'Ich lese ein Buch.', 'Unë lexoj një libër.');
